package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * The cart icon of the product page opens the shopping cart (action 250).
 */
public final class CartClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;

	public CartClickListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		ActionItem item = new ActionItem();
		item.actionType = 250;
		ActionLauncher.startAction(WeShopDetailPageView.getActivity(view), item, null);
	}
}
