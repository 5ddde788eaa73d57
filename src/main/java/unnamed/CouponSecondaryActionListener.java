/*
 * On click, passes the bound coupon's couponId and the adapter's activity to
 * MyCouponActivity.handleSecondaryCouponAction, the only listener here using that handler.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.MyCouponActivity;

final class CouponSecondaryActionListener
  implements View.OnClickListener
{
  private CouponListAdapter owner;
  private CouponInfo coupon;

  CouponSecondaryActionListener(CouponListAdapter adapter, CouponInfo couponInfo)
  {
    this.owner = adapter;
    this.coupon = couponInfo;
  }

  @Override
  public final void onClick(View view) {
    MyCouponActivity.handleSecondaryCouponAction(this.owner.activity, this.coupon.couponId);
  }
}
