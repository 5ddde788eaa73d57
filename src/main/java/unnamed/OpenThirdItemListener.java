/*
 * On click, starts the action item of the product's third recommendation. recommends must hold at
 * least three entries, or get(2) throws.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class OpenThirdItemListener implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public OpenThirdItemListener(WeShopDetailPageView detailView) {
		this.detailView = detailView;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startActionFromContext(WeShopDetailPageView.getActivity(detailView),
				WeShopDetailPageView.getProduct(detailView).recommends.get(2).actionItem, null);
	}
}
