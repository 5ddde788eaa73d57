package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * The "bought before" row of the product page opens that purchase.
 */
public final class BoughtInfoClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;

	public BoughtInfoClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		WeShopItemInfo info = WeShopDetailPageView.getProduct(view);
		if (info.boughtInfo != null && info.boughtInfo.actionItem != null)
			ActionLauncher.startAction(WeShopDetailPageView.getActivity(view), info.boughtInfo.actionItem, null);
	}
}
