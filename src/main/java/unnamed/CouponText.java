/*
 * Holds a label string and a value string; the constructor keeps nothing.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

public final class CouponText
{

	public CouponText(WeShopOrderSubmitView weshopordersubmitview)
	{
	}

	public String label;
	public String value;
}
