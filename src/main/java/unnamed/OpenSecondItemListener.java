/*
 * On click, starts the action item of the product's second recommendation. recommends must hold at
 * least two entries, or get(1) throws.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class OpenSecondItemListener implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public OpenSecondItemListener(WeShopDetailPageView detailView) {
		this.detailView = detailView;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startActionFromContext(WeShopDetailPageView.getActivity(detailView),
				WeShopDetailPageView.getProduct(detailView).recommends.get(1).actionItem, null);
	}
}
