/*
 * Shipping group entry; the first one per shop carries the label and fee that rows display.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

public final class ShippingFeeItem
{
	public int			itemId					;
	public String	shippingFee			;
	public String	shippingLabel		;

	public ShippingFeeItem(WeShopOrderCartView cartView)
	{
	}
}
