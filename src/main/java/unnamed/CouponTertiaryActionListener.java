/*
 * On click, passes the bound coupon's couponId to MyCouponActivity.handleCouponAction, the same
 * call CouponRepeatActionListener makes.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.MyCouponActivity;

final class CouponTertiaryActionListener
  implements View.OnClickListener
{
  private CouponListAdapter owner;
  private CouponInfo coupon;

  CouponTertiaryActionListener(CouponListAdapter adapter, CouponInfo couponInfo)
  {
    this.owner = adapter;
    this.coupon = couponInfo;
  }

  @Override
  public final void onClick(View view) {
    MyCouponActivity.handleCouponAction(this.owner.activity, this.coupon.couponId);
  }
}
