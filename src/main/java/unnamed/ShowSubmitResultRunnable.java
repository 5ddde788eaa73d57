/*
 * Shows the status message of a failed CommentResult as a warning. SubmitEvaluationTask posts it
 * when addComment reports no success.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopEvaluationView;

final class ShowSubmitResultRunnable implements Runnable {
	private SubmitEvaluationTask task;
	private CommentResult result;

	ShowSubmitResultRunnable(SubmitEvaluationTask task, CommentResult result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		WeShopEvaluationView.showWarning(task.listener.evaluationView,
				WeShopEvaluationView.getActivity(task.listener.evaluationView), this.result.status.message);
	}
}
