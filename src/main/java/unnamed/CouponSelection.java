/*
 * Holds one shop's coupon choice; id -1 with the selected flag false means none, and order
 * submission skips such entries.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

public final class CouponSelection
{
	public int		couponId			= -1	;
	public boolean	couponSelected	= false	;
	public int		shopId				;

	public CouponSelection(WeShopOrderCartView cartView)
	{
	}
}
