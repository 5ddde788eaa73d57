/*
 * Applies a coupon picked in a shop's coupon dialog. It updates that shop's CouponSelection, moves
 * the selected flag within that shop's coupon list, adjusts the view's discount total, refreshes
 * the list and redraws the grand total. shopIndex indexes both couponLists and couponSelections,
 * so the two must line up by shop.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.view.WeShopOrderCartView;

public final class CouponSelectListener implements AdapterView.OnItemClickListener
{
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// A type 0 entry clears the shop's choice (id -1, not selected); any other type stores
		// that coupon's id for order submission.
		if (cartView.couponLists.get(shopIndex).get(position).type != 0)
		{
			cartView.couponSelections.get(shopIndex).couponId = cartView.couponLists.get(shopIndex).get(position).couponId;
			cartView.couponSelections.get(shopIndex).couponSelected = true;
		}
		else
		{
			cartView.couponSelections.get(shopIndex).couponId = -1;
			cartView.couponSelections.get(shopIndex).couponSelected = false;
		}
		// Each previously selected coupon's amount is subtracted before its flag is cleared. For
		// example, switching from a 5 coupon to a 10 coupon changes the discount by -5 and then
		// +10.
		for (int c = 0; c < cartView.couponLists.get(shopIndex).size(); c++)
		{
			if (cartView.couponLists.get(shopIndex).get(c).selected)
			{
				WeShopOrderCartView.subtractDiscount(cartView,
						Double.parseDouble(cartView.couponLists.get(shopIndex).get(c).value.amount));
			}
			cartView.couponLists.get(shopIndex).get(c).selected = false;
		}
		// The picked entry's amount is added even for type 0, and only that entry ends up flagged
		// as selected.
		WeShopOrderCartView.addDiscount(cartView,
				Double.parseDouble(cartView.couponLists.get(shopIndex).get(position).value.amount));
		cartView.couponLists.get(shopIndex).get(position).selected = true;
		WeShopOrderCartView.getCartAdapter(cartView).notifyDataSetChanged();
		dialog.dismiss();
		double totalPrice = WeShopOrderCartView.getTotalPrice(cartView) - WeShopOrderCartView.getDiscountTotal(cartView) + WeShopOrderCartView.getShippingTotal(cartView);
		// The total is price minus discount plus shipping, shown as zero when not positive. For
		// example, price 20, discount 25 and shipping 3 give -2, which displays as 0.00.
		if (totalPrice > 0)
		{
			WeShopOrderCartView.getTotalView(cartView).setText(WeShopOrderCartView.getCurrencySymbol(cartView)
					+ String.format("%.2f", (WeShopOrderCartView.getTotalPrice(cartView) - WeShopOrderCartView
							.getDiscountTotal(cartView) + WeShopOrderCartView.getShippingTotal(cartView))));
		}
		else
		{
			WeShopOrderCartView.getTotalView(cartView).setText(WeShopOrderCartView.getCurrencySymbol(cartView) + String.format("%.2f", 0d));
		}
	}

	private WeShopOrderCartView	cartView	;
	private Dialog							dialog			;
	private int									shopIndex		;

	public CouponSelectListener(WeShopOrderCartView orderCartView, int shopPosition, Dialog couponDialog)
	{
		cartView = orderCartView;
		shopIndex = shopPosition;
		dialog = couponDialog;
	}
}
