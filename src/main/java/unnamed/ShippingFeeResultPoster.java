/*
 * Applies a shipping fee response on the handler's thread. For each shop, the first entry of its
 * shipping group is matched to response entries by item id and gets its label and fee rewritten.
 * It then refreshes the list, adds positive-type prices to the view's shipping total and redraws
 * the grand total. A failed response only shows its message.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderCartView;
import com.pelnolin.client32078094878.R;

final class ShippingFeeResultPoster implements Runnable
{

	@Override
	public final void run()
	{
		if (feeResponse.result.success)
		{
			for (int i = 0; i < feeTask.resultListener.cartView.shippingGroups.size(); i++)
			{
				// Only the first entry of each group is matched, so every group needs at least one
				// entry or get(0) throws.
				ShippingFeeItem sItem = feeTask.resultListener.cartView.shippingGroups.get(i).get(0);
				for (int j = 0; j < feeResponse.feeEntries.size(); j++)
				{
					if (sItem.itemId == feeResponse.feeEntries.get(j).itemId)
					{
						switch (feeResponse.feeEntries.get(j).info.type)
						{
						// Types -1 and 0 use the generic shipping label with text as the
						// amount. Type 1 uses text as the label. Other types leave the item
						// unchanged.
						case -1:
						case 0:
						{
							sItem.shippingLabel = WeShopOrderCartView.getActivity(feeTask.resultListener.cartView).getResources()
									.getString(R.string.shippingprice);
							sItem.shippingFee = feeResponse.feeEntries.get(j).info.text;
						}
							break;
						case 1:
						{
							sItem.shippingLabel = feeResponse.feeEntries.get(j).info.text;
							sItem.shippingFee = feeResponse.feeEntries.get(j).info.price.format();
						}
							break;
						}
					}
				}
			}
			// The refresh follows the label updates so item rows read the new fee text from each
			// group's first entry.
			WeShopOrderCartView.getCartAdapter(feeTask.resultListener.cartView).notifyDataSetChanged();
			// Count Shipping Price
			for (int n = 0; n < feeResponse.feeEntries.size(); n++)
			{
				// Only entries with type above zero and a non-empty price amount count toward
				// shipping; prices 8 and 5 raise the shipping total by 13. The grand total is then
				// price minus discount plus shipping.
				ShippingFeeInfo fInfo = feeResponse.feeEntries.get(n).info;
				if (fInfo.type > 0)
				{
					if (fInfo.price != null && fInfo.price.amount != null)
					{
						if (!fInfo.price.amount.equals(""))
							WeShopOrderCartView.addShippingFee(feeTask.resultListener.cartView, Double.parseDouble(fInfo.price.amount));
					}
				}
			}
			// Count totalprice
			WeShopOrderCartView.getTotalView(feeTask.resultListener.cartView).setText(
					WeShopOrderCartView.getCurrencySymbol(feeTask.resultListener.cartView)
							+ String.format(
									"%.2f",
									(WeShopOrderCartView.getTotalPrice(feeTask.resultListener.cartView)
											- WeShopOrderCartView.getDiscountTotal(feeTask.resultListener.cartView) + WeShopOrderCartView
											.getShippingTotal(feeTask.resultListener.cartView))));
		}
		else
			WeShopOrderCartView.showErrorMessage(feeTask.resultListener.cartView,
					WeShopOrderCartView.getActivity(feeTask.resultListener.cartView), feeResponse.result.message);
	}

	private ShippingFeeTask		feeTask			;
	private ShippingFeeResponse	feeResponse	;

	ShippingFeeResultPoster(ShippingFeeTask shippingFeeTask, ShippingFeeResponse shippingFeeResponse)
	{
		feeTask = shippingFeeTask;
		feeResponse = shippingFeeResponse;
	}
}
