package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

/**
 * Applies an order price result on the UI thread: binds the order, then swaps the shipping and
 * discount amounts into the running total.
 */
final class OrderSubmitResultRunnable
	implements Runnable
{

	private OrderFreightResult result;
	private ReceiverPriceTask callback;

	OrderSubmitResultRunnable(ReceiverPriceTask receiverpricetask, OrderFreightResult ordersubmitresult)
	{
		super();
		callback = receiverpricetask;
		result = ordersubmitresult;
	}

	@Override
	public final void run()
	{
		if(result.status.success)
		{
			WeShopOrderSubmitView.updateDiscountItems(callback.owner.orderView, result);
			// The shipping fee is applied only when its type is above zero and its price is non-empty;
			// otherwise the total is unchanged.
			if(result.shippingFee.type > 0 && result.shippingFee.price != null && result.shippingFee.price.amount != null && !result.shippingFee.price.amount.equals(""))
			{
				// Replace the previous amount in the total with the new one
				WeShopOrderSubmitView.subtractTotal(callback.owner.orderView, WeShopOrderSubmitView.getExtraFee(callback.owner.orderView));
				// Double.parseDouble throws NumberFormatException if the value is not numeric
				// text.
				WeShopOrderSubmitView.setExtraFee(callback.owner.orderView, Double.parseDouble(result.shippingFee.price.amount));
				WeShopOrderSubmitView.addTotal(callback.owner.orderView, WeShopOrderSubmitView.getExtraFee(callback.owner.orderView));
				// "%.2f" formats with the default locale, so the decimal separator can differ
				// between devices.
				WeShopOrderSubmitView.getTotalText(callback.owner.orderView).setText((new StringBuilder()).append(WeShopOrderSubmitView.getCurrencySymbol(callback.owner.orderView)).append(String.format("%.2f", new Object[] {
						Double.valueOf(WeShopOrderSubmitView.getTotal(callback.owner.orderView))
					})).toString());
			}
			if(result.discountInfo != null && result.discountInfo.price != null && result.discountInfo.price.amount != null && !result.discountInfo.price.amount.equals(""))
			{
				// Same subtract, replace and add swap as for the shipping fee, applied to the discount
				// amount.
				WeShopOrderSubmitView.subtractTotal(callback.owner.orderView, WeShopOrderSubmitView.getDiscount(callback.owner.orderView));
				WeShopOrderSubmitView.setDiscount(callback.owner.orderView, Double.parseDouble(result.discountInfo.price.amount));
				WeShopOrderSubmitView.addTotal(callback.owner.orderView, WeShopOrderSubmitView.getDiscount(callback.owner.orderView));
				WeShopOrderSubmitView.getTotalText(callback.owner.orderView).setText((new StringBuilder()).append(WeShopOrderSubmitView.getCurrencySymbol(callback.owner.orderView)).append(String.format("%.2f", new Object[] {
						Double.valueOf(WeShopOrderSubmitView.getTotal(callback.owner.orderView))
					})).toString());
			}
		} else
		{
			WeShopOrderSubmitView.showPromptDialog(callback.owner.orderView, WeShopOrderSubmitView.getActivity(callback.owner.orderView), result.status.message);
		}
	}
}
