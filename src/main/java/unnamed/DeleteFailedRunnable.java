/*
 * UI-thread step after a failed comment-list delete. It hands the server's message and the
 * adapter's activity to the list view's static error display.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopCommentListView;

final class DeleteFailedRunnable implements Runnable {
	private ApiResult result;

	private CommentDeleteRunnable task;

	DeleteFailedRunnable(CommentDeleteRunnable task, ApiResult result) {
		this.task = task;
		this.result = result;
	}

	public final void run() {
		WeShopCommentListView.showError(task.listener.adapter.listView, task.listener.adapter.activity,
				this.result.message);
	}
}
