/*
 * When called, reads the page view's activity and passes that same activity back to setActivity on
 * the same view.
 */
package unnamed;

import com.pelnolin.client3207809.view.CommodityDetailPageView;

public final class DetailUpdateCallback implements ActionCallback {

	private CommodityDetailPageView view;

	public DetailUpdateCallback(CommodityDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void call() {
		CommodityDetailPageView.setActivity(this.view, CommodityDetailPageView.getActivity(this.view));
	}
}
