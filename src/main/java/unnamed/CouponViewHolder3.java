/*
 * Holds a coupon row's info TextView for CouponListAdapter2, which stores it in the row's tag.
 */
package unnamed;

import android.widget.TextView;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

public final class CouponViewHolder3
{

	CouponViewHolder3(WeShopOrderSubmitView weshopordersubmitview)
	{
	}

	TextView infoText;
}
