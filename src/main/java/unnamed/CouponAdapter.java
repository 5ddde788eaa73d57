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

/**
 * List adapter for the coupon picker dialog. Each row is one CouponInfo shown as a single line of
 * text.
 */
public final class CouponAdapter
        extends BaseAdapter {
    private ArrayList coupons;
    private Context context;
    private LayoutInflater inflater;
    private WeShopOrderCartView view;

    public CouponAdapter(WeShopOrderCartView paramWeShopOrderCartView, Context paramContext, ArrayList paramArrayList) {
        this.view = paramWeShopOrderCartView;
        this.coupons = paramArrayList;
        this.context = paramContext;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final int getCount() {
        return this.coupons.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        return this.coupons.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    /**
     * Reuses the row passed in when there is one. The holder travels in the row's tag.
     */
    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        CouponInfo localCouponInfo = (CouponInfo) this.coupons.get(paramInt);
        CouponViewHolder2 localCouponViewHolder2;
        if (paramView == null) {
            localCouponViewHolder2 = new CouponViewHolder2(this.view);
            paramView = this.inflater.inflate(R.layout.dialog_select_coupon_item, null);
            localCouponViewHolder2.infoView = ((TextView) paramView.findViewById(R.id.info));
            paramView.setTag(localCouponViewHolder2);
        } else {
            localCouponViewHolder2 = (CouponViewHolder2) paramView.getTag();
        }
        localCouponViewHolder2.infoView = ((TextView) paramView.findViewById(R.id.info));
        // Type 1 shows the threshold and the discount, type 3 shows only the discount, and type 0
        // shows fixed shop coupon text. Any other type shows an empty row.
        if (localCouponInfo.type == 1) {
            // The full_reduction format must take two arguments in this order: threshold, then
            // discount.
            localCouponViewHolder2.infoView.setText(String.format(this.view.getResources().getString(R.string.full_reduction), localCouponInfo.threshold.amount, localCouponInfo.value.amount));
        } else if (localCouponInfo.type == 3) {
            localCouponViewHolder2.infoView.setText(String.format(this.view.getResources().getString(R.string.now_reduction), localCouponInfo.value.amount));
        } else if (localCouponInfo.type == 0) {
            localCouponViewHolder2.infoView.setText(this.context.getResources().getString(R.string.shop_coupon));
        } else {
            localCouponViewHolder2.infoView.setText("");
        }
        return paramView;
    }
}
