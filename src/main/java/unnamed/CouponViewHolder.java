/*
 * Plain holder for a coupon row's cover ImageView and four TextViews; callers set the fields, and
 * the constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.MyCouponActivity;

public final class CouponViewHolder {
    ImageView coverImage;
    TextView nameText;
    TextView priceText;
    TextView countText;
    TextView statusText;

    CouponViewHolder(MyCouponActivity activity) {}
}
