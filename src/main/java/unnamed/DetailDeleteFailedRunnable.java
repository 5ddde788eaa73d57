/*
 * UI-thread step after a failed detail-page delete. It shows the server's message in a dialog
 * through the detail view, using that view's own activity.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

final class DetailDeleteFailedRunnable implements Runnable {
	private ApiResult result;

	private DetailDeleteRunnable task;

	DetailDeleteFailedRunnable(DetailDeleteRunnable task, ApiResult result) {
		this.task = task;
		this.result = result;
	}

	public final void run() {
		WeShopDetailPageView.showMessageDialog(task.listener.adapter.detailView,
				task.listener.adapter.detailView
						.getActivity(task.listener.adapter.detailView), this.result.message);
	}
}
