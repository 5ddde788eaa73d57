/*
 * Posted by the HTML load task when the loaded result's status is not successful. It shows that
 * status through the page view's showErrorResult, using the view's activity.
 */
package unnamed;

import com.pelnolin.client3207809.view.CommodityDetailPageView;

final class HtmlUiUpdater implements Runnable {

	private HtmlLoadTask task;
	private ApiResult html;

	HtmlUiUpdater(HtmlLoadTask view, ApiResult html) {
		this.task = view;
		this.html = html;
	}

	@Override
	public final void run() {
		this.task.view.showErrorResult(CommodityDetailPageView.getActivity(this.task.view), this.html);
	}
}
