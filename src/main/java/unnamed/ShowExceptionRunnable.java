/*
 * Shows the thrown exception's message as a warning on the evaluation view. SubmitEvaluationTask
 * posts it to the view's handler when submitting throws.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopEvaluationView;

final class ShowExceptionRunnable implements Runnable {
	private SubmitEvaluationTask task;
	private Exception exception;

	ShowExceptionRunnable(SubmitEvaluationTask task, Exception exception) {
		this.task = task;
		this.exception = exception;
	}

	@Override
	public final void run() {
		WeShopEvaluationView.showWarning(task.listener.evaluationView,
				WeShopEvaluationView.getActivity(task.listener.evaluationView), this.exception.getMessage());
	}
}
