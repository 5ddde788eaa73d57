package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

/**
 * Applies an order price result on the UI thread: binds the order, then swaps the coupon and
 * discount amounts into the running total.
 */
final class OrderSubmitResultRunnable
	implements Runnable
{

	private OrderSubmitResult result;
	private ReceiverPriceTask callback;

	OrderSubmitResultRunnable(ReceiverPriceTask receiverpricetask, OrderSubmitResult ordersubmitresult)
	{
		super();
		callback = receiverpricetask;
		result = ordersubmitresult;
	}

	@Override
	public final void run()
	{
		if(result.apiResult.success)
		{
			WeShopOrderSubmitView.bindOrder(callback.owner.view, result);
			// The coupon is applied only when the count is above zero and its value is non-empty;
			// otherwise the total is unchanged.
			if(result.couponResult.count > 0 && result.couponResult.coupon != null && result.couponResult.coupon.value != null && !result.couponResult.coupon.value.equals(""))
			{
				// Replace the previous amount in the total with the new one
				WeShopOrderSubmitView.subtractTotal(callback.owner.view, WeShopOrderSubmitView.getPrice(callback.owner.view));
				// Double.parseDouble throws NumberFormatException if the value is not numeric
				// text.
				WeShopOrderSubmitView.setPrice(callback.owner.view, Double.parseDouble(result.couponResult.coupon.value));
				WeShopOrderSubmitView.addTotal(callback.owner.view, WeShopOrderSubmitView.getPrice(callback.owner.view));
				// "%.2f" formats with the default locale, so the decimal separator can differ
				// between devices.
				WeShopOrderSubmitView.getTotalText(callback.owner.view).setText((new StringBuilder()).append(WeShopOrderSubmitView.getCurrencySymbol(callback.owner.view)).append(String.format("%.2f", new Object[] {
						Double.valueOf(WeShopOrderSubmitView.getTotal(callback.owner.view))
					})).toString());
			}
			if(result.discountResult != null && result.discountResult.discount != null && !result.discountResult.discount.value.equals(""))
			{
				// Same subtract, replace and add swap as for the coupon, applied to the discount
				// amount.
				WeShopOrderSubmitView.subtractTotal(callback.owner.view, WeShopOrderSubmitView.getDiscount(callback.owner.view));
				WeShopOrderSubmitView.setDiscount(callback.owner.view, Double.parseDouble(result.discountResult.discount.value));
				WeShopOrderSubmitView.addTotal(callback.owner.view, WeShopOrderSubmitView.getDiscount(callback.owner.view));
				WeShopOrderSubmitView.getTotalText(callback.owner.view).setText((new StringBuilder()).append(WeShopOrderSubmitView.getCurrencySymbol(callback.owner.view)).append(String.format("%.2f", new Object[] {
						Double.valueOf(WeShopOrderSubmitView.getTotal(callback.owner.view))
					})).toString());
			}
		} else
		{
			WeShopOrderSubmitView.showPrompt(callback.owner.view, WeShopOrderSubmitView.getActivity(callback.owner.view), result.apiResult.message);
		}
	}
}
