/*
 * On refresh, passes the detail page view's current result to its activity's applyHtmlInfo, the
 * same call that ends a detail bind.
 */
package unnamed;

import com.pelnolin.client3207809.view.CommodityDetailPageView;

public final class DetailRefreshCallback implements ContentInfoRefreshListener {

	private CommodityDetailPageView view;

	public DetailRefreshCallback(CommodityDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void refresh() {
		CommodityDetailPageView.getActivity(this.view).applyHtmlInfo(CommodityDetailPageView.getResult(this.view));
	}
}
