package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * "Buy now" on the product page: opens the order confirmation (action 230) for the chosen SKU and
 * quantity.
 */
public final class BuyNowClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;

	public BuyNowClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		ActionItem item = new ActionItem();
		item.actionType = 230;
		item.actionParam = "ItemID=" + WeShopDetailPageView.getProductId(view) + "&SkuID="
				+ WeShopDetailPageView.getSelectedSkuId(view) + "&BuyCount="
				+ WeShopDetailPageView.getQuantity(view);
		ActionLauncher.startAction(WeShopDetailPageView.getActivity(view), item, null);
	}
}
