/*
 * List adapter showing one text row per coupon of a cart view in the coupon selection layout.
 * getView reuses a recycled row through its CouponViewHolder2 tag and builds the row text from the
 * coupon type and its threshold and value amounts.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopOrderCartView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

public final class CouponAdapter
        extends BaseAdapter {
    /**
     * Expected to hold only CouponInfo objects, since getView casts every element it shows.
     */
    private ArrayList coupons;
    private Context context;
    private LayoutInflater inflater;
    private WeShopOrderCartView view;

    public CouponAdapter(WeShopOrderCartView cartView, Context ctx, ArrayList couponList) {
        this.view = cartView;
        this.coupons = couponList;
        this.context = ctx;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final int getCount() {
        return this.coupons.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.coupons.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items move in the list.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        CouponInfo coupon = (CouponInfo) this.coupons.get(position);
        CouponViewHolder2 holder;
        if (convertView == null) {
            holder = new CouponViewHolder2(this.view);
            // Inflated without a parent, so the list does not apply layout parameters set on the
            // item layout's root.
            convertView = this.inflater.inflate(R.layout.dialog_select_coupon_item, null);
            holder.infoView = ((TextView) convertView.findViewById(R.id.info));
            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder2) convertView.getTag();
        }
        holder.infoView = ((TextView) convertView.findViewById(R.id.info));
        // Type 1 shows the threshold and the discount, type 3 shows only the discount, and type 0
        // shows fixed shop coupon text. Any other type shows an empty row.
        if (coupon.type == 1) {
            // full_reduction receives the threshold amount first and the value amount second, so
            // its placeholders must follow that order.
            holder.infoView.setText(String.format(this.view.getResources().getString(R.string.full_reduction), coupon.threshold.amount, coupon.value.amount));
        } else if (coupon.type == 3) {
            holder.infoView.setText(String.format(this.view.getResources().getString(R.string.now_reduction), coupon.value.amount));
        } else if (coupon.type == 0) {
            holder.infoView.setText(this.context.getResources().getString(R.string.shop_coupon));
        } else {
            // A recycled row may still hold an earlier coupon's text, so an unknown type clears
            // it.
            holder.infoView.setText("");
        }
        return convertView;
    }
}
