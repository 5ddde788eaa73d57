/*
 * Plain holder for a large coupon row's cover ImageView and seven TextViews; callers fill the
 * package-private fields, and the constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.MyCouponActivity;

public final class CouponLargeViewHolder
{
  ImageView coverImage;
  TextView titleText;
  TextView subtitleText;
  TextView priceText;
  TextView originalPriceText;
  TextView expiryText;
  TextView statusText;
  TextView actionText;

  CouponLargeViewHolder(MyCouponActivity activity) {}
}
