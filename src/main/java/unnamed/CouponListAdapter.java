/*
 * Feeds a ListView with coupon rows. getView picks the layout from type and id: types 1 and 3 with
 * id 0 use my_coupon_item, type 2 with id 0 uses my_coupon_goods_item, and a non-zero id uses
 * my_coupon_msg_item. The msg layout has two clickable texts whose listeners call back into the
 * activity through this adapter. Each layout caches its views in a holder stored as the view tag,
 * and a recycled view is reused only when its tag is the matching holder class.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.MyCouponActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

/**
 * Binds CouponInfo entries to three row layouts, chosen by type and whether id is zero.
 * items is held by reference, so its changes show on the next bind.
 */
public final class CouponListAdapter extends BaseAdapter{
    
    /**
     * Package-visible so the click listeners created in getView can reach the activity through
     * this adapter.
     */
    final MyCouponActivity activity;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Raw list; getView casts each entry to CouponInfo, so any other element type throws
     * ClassCastException on bind.
     */
    private ArrayList items;

    public CouponListAdapter(MyCouponActivity activity, Context context, ArrayList items) {
        super();
        this.activity = activity;
        this.items = items;
        this.context = context;
        // The inflater comes from the same context that later supplies strings and drawables.
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row id is the position itself, so ids move when entries are inserted or removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final CouponInfo coupon = (CouponInfo)items.get(position);
        // Entries with a non-zero id get the layout with refuse/receive buttons
        if (coupon.type == 1 || coupon.type == 3) {
            if (coupon.id == 0) {
                CouponViewHolder holder = null;
                // A view inflated for another layout carries a different holder class, so it fails
                // this check and a fresh row is inflated.
                if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof CouponViewHolder) {
                    holder = (CouponViewHolder)convertView.getTag();
                } else {
                    // Inflated with a null parent, so the inflater does not apply layout params
                    // from the row XML root.
                    holder = new CouponViewHolder(this.activity);
                    convertView = this.inflater.inflate(R.layout.my_coupon_item, null);
                    holder.coverImage = (ImageView)convertView.findViewById(R.id.img);
                    holder.nameText = (TextView)convertView.findViewById(R.id.title);
                    holder.priceText = (TextView)convertView.findViewById(R.id.price);
                    holder.countText = (TextView)convertView.findViewById(R.id.info);
                    holder.statusText = (TextView)convertView.findViewById(R.id.term_of_validity);
                    convertView.setTag(holder);
                }
                holder.nameText.setText(coupon.title);
                // Cleared rather than left alone, so a recycled row does not keep the previous
                // coupon's value.
                if (coupon.value != null) {
                    holder.priceText.setText(coupon.value.format());

                } else holder.priceText.setText("");
                // With no threshold the full-price line is hidden. Otherwise the threshold amount
                // fills the coupon_full_price format string.
                if (coupon.threshold != null) {
                    holder.countText.setVisibility(View.VISIBLE);
                    holder.countText.setText(String.format(this.activity.getResources().getString(R.string.coupon_full_price), coupon.threshold.amount));
                } else holder.countText.setVisibility(View.GONE);
                // Hyphens in each date become dots and the two dates are joined by a hyphen, e.g.
                // start 1-2-3 and end 4-5-6 give 1.2.3-4.5.6 after the term_of_validity prefix.
                if (coupon.hasValidity) {
                    holder.statusText.setText(this.context.getResources().getString(R.string.term_of_validity) + coupon.startDate.replace("-", ".") + "-" + coupon.endDate.replace("-", "."));
                } else holder.statusText.setText(this.context.getResources().getString(R.string.term_of_validity) + this.context.getResources().getString(R.string.unlimited));

                // Only the icon differs between types 1 and 3; the rest of the binding is shared.
                if (coupon.type == 1) holder.coverImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.my_coupon_icon));
                else if (coupon.type == 3) holder.coverImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.cash_coupon_icon));

            } else {
                CouponLargeViewHolder holder;
                // Same reuse rule as above, here for the large holder.
                if (convertView != null && convertView.getTag() != null && convertView.getTag()instanceof CouponLargeViewHolder) {
                    holder = (CouponLargeViewHolder)convertView.getTag();
                } else {
                    holder = new CouponLargeViewHolder(activity);
                    convertView = this.inflater.inflate(R.layout.my_coupon_msg_item, null);
                    holder.coverImage = (ImageView)convertView.findViewById(R.id.img);
                    // Holder names do not follow the view ids: subtitleText is R.id.price,
                    // priceText is R.id.info, originalPriceText is R.id.comment, expiryText is
                    // R.id.refuse, statusText is R.id.receive and actionText is R.id.coupon_info.
                    holder.titleText = (TextView)convertView.findViewById(R.id.title);
                    holder.subtitleText = (TextView)convertView.findViewById(R.id.price);
                    holder.priceText = (TextView)convertView.findViewById(R.id.info);
                    holder.originalPriceText = (TextView)convertView.findViewById(R.id.comment);
                    holder.expiryText = (TextView)convertView.findViewById(R.id.refuse);
                    holder.statusText = (TextView)convertView.findViewById(R.id.receive);
                    holder.actionText = (TextView)convertView.findViewById(R.id.coupon_info);
                    convertView.setTag(holder);
                }
                holder.titleText.setText(coupon.title);
                // Set visible again because the type 2 message branch hides this same view, and a
                // recycled row may come from that branch.
                holder.subtitleText.setVisibility(View.VISIBLE);
                if (coupon.type == 1) holder.coverImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.my_coupon_icon));
                else if (coupon.type == 3) holder.coverImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.cash_coupon_icon));

                if (coupon.value != null) {
                    holder.subtitleText.setText(coupon.value.format());
                } else holder.subtitleText.setText("");
                // send_coupon is filled with senderName and then sendTime as its two format
                // arguments.
                holder.priceText.setText(String.format(activity.getResources().getString(R.string.send_coupon), coupon.senderName, coupon.sendTime));
                // A null or empty comment clears the field, so old text does not stay on a
                // recycled row.
                if (coupon.comment != null && !coupon.comment.equals("")) {
                    holder.originalPriceText.setText(coupon.comment);
                } else holder.originalPriceText.setText("");
                if (coupon.threshold != null) {
                    holder.actionText.setVisibility(View.VISIBLE);
                    holder.actionText.setText(String.format(activity.getResources().getString(R.string.coupon_full_price), coupon.threshold.amount));
                } else holder.actionText.setVisibility(View.GONE);

              // New listeners are attached on every bind, so each click acts on the coupon now in
              // this row and not on the one the view was first built for.
              holder.expiryText.setOnClickListener(new RefuseCouponClickListener(this, coupon));
              holder.statusText.setOnClickListener(new CouponRepeatActionListener(this, coupon));
            }
        } else if (coupon.type == 2) {
            // Goods coupons with id 0 use the small layout, which only has an icon, a name and the
            // validity line.
            if (coupon.id == 0) {
                CouponSmallViewHolder holder = null;
                if (convertView != null && convertView.getTag() != null && convertView.getTag()instanceof CouponSmallViewHolder) {
                    holder = (CouponSmallViewHolder)convertView.getTag();
                } else {
                    holder = new CouponSmallViewHolder(activity);
                    convertView = this.inflater.inflate(R.layout.my_coupon_goods_item, null);
                    holder.coverImage = (ImageView)convertView.findViewById(R.id.img);
                    holder.nameText = (TextView)convertView.findViewById(R.id.title);
                    holder.infoText = (TextView)convertView.findViewById(R.id.term_of_validity);
                    convertView.setTag(holder);
                }
                holder.nameText.setText(coupon.title);
                // Goods coupons always use the same icon, whatever their value.
                holder.coverImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.goods_conpon_icon));
                // The same date formatting as for types 1 and 3, e.g. 1-2-3 to 4-5-6 becomes
                // 1.2.3-4.5.6.
                if (coupon.hasValidity) {
                    holder.infoText.setText(this.context.getResources().getString(R.string.term_of_validity)
                            + coupon.startDate.replace("-", ".") + "-" + coupon.endDate.replace("-", "."));
                } else holder.infoText.setText(this.context.getResources().getString(R.string.term_of_validity)
                        + this.context.getResources().getString(R.string.unlimited));

            } else {
                CouponLargeViewHolder holder;
                if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof CouponLargeViewHolder) {
                    holder = (CouponLargeViewHolder)convertView.getTag();
                } else {
                    holder = new CouponLargeViewHolder(activity);
                    convertView = this.inflater.inflate(R.layout.my_coupon_msg_item, null);
                    holder.coverImage = (ImageView)convertView.findViewById(R.id.img);
                    holder.titleText = (TextView)convertView.findViewById(R.id.title);
                    holder.subtitleText = (TextView)convertView.findViewById(R.id.price);
                    holder.priceText = (TextView)convertView.findViewById(R.id.info);
                    holder.originalPriceText = (TextView)convertView.findViewById(R.id.comment);
                    holder.expiryText = (TextView)convertView.findViewById(R.id.refuse);
                    holder.statusText = (TextView)convertView.findViewById(R.id.receive);
                    holder.actionText = (TextView)convertView.findViewById(R.id.coupon_info);
                    convertView.setTag(holder);
                }
                // Both lines are hidden for goods coupons. The type 1/3 branch turns subtitleText
                // back on and sets actionText from the threshold.
                holder.actionText.setVisibility(View.GONE);
                holder.subtitleText.setVisibility(View.GONE);
                holder.titleText.setText(coupon.title);
                holder.coverImage.setImageDrawable(this.context.getResources().getDrawable(R.drawable.goods_conpon_icon));

                if (coupon.value != null) {
                    holder.subtitleText.setText(coupon.value.format());
                }
                holder.priceText.setText(String.format(activity.getResources().getString(R.string.send_coupon), coupon.senderName, coupon.sendTime));
                if (coupon.comment != null && !coupon.comment.equals(""))
                    holder.originalPriceText.setText(coupon.comment);
                else holder.originalPriceText.setText("");


              // Goods coupons send the refuse and receive texts to their own listener classes
              // instead of the ones used for types 1 and 3.
              holder.expiryText.setOnClickListener(new CouponSecondaryActionListener(this, coupon));
              holder.statusText.setOnClickListener(new CouponTertiaryActionListener(this, coupon));
            }
        }

    
        // Returns either the reused row or the freshly inflated one.
        return convertView;
    }
}
