/*
 * On click, starts the owner shop's action item from the detail page's activity. This happens only
 * when DensityUtil.isLoggedIn returns true; otherwise the click does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class OpenGatedPageListener implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public OpenGatedPageListener(WeShopDetailPageView detailView) {
		this.detailView = detailView;
	}

	@Override
	public final void onClick(View v) {
		if (DensityUtil.isLoggedIn((Context) WeShopDetailPageView.getActivity(detailView))) {
			ActionLauncher.startActionFromContext(WeShopDetailPageView.getActivity(detailView),
					WeShopDetailPageView.getProduct(detailView).ownerShop.actionItem, null);
		}
	}
}
