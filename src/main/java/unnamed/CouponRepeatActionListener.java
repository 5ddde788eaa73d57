/*
 * On click, passes the bound coupon's couponId and the adapter's activity to
 * MyCouponActivity.handleCouponAction. CouponTertiaryActionListener makes the identical call.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.MyCouponActivity;

final class CouponRepeatActionListener
  implements View.OnClickListener
{
  private CouponListAdapter owner;
  private CouponInfo coupon;

  CouponRepeatActionListener(CouponListAdapter adapter, CouponInfo couponInfo)
  {
    this.owner = adapter;
    this.coupon = couponInfo;
  }

  @Override
  public final void onClick(View view) {
    MyCouponActivity.handleCouponAction(this.owner.activity, this.coupon.couponId);
  }
}
