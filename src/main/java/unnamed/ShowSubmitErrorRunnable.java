/*
 * Shows the message of a failed ApiResult as a warning. SubmitEvaluationTask posts it when the
 * WsOrderFinish request reports no success.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopEvaluationView;

final class ShowSubmitErrorRunnable implements Runnable {
	private SubmitEvaluationTask task;
	private ApiResult result;

	ShowSubmitErrorRunnable(SubmitEvaluationTask task, ApiResult result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		WeShopEvaluationView.showWarning(task.listener.evaluationView,
				WeShopEvaluationView.getActivity(task.listener.evaluationView), this.result.message);
	}
}
