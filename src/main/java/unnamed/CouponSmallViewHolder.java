/*
 * Plain holder for a small coupon row's cover image and two text views; the constructor ignores
 * its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelnolin.client3207809.MyCouponActivity;

public final class CouponSmallViewHolder
{
  ImageView coverImage;
  TextView nameText;
  TextView infoText;

  CouponSmallViewHolder(MyCouponActivity activity) {}
}
