/*
 * On the addComment success path, shows the errcode_success toast, sets the activity result to 222
 * and finishes the activity.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopEvaluationView;
import com.pelnolin.client32078094878.R;

final class SubmitSuccessRunnable implements Runnable {
	private SubmitEvaluationTask task;

	SubmitSuccessRunnable(SubmitEvaluationTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		Toast.makeText(WeShopEvaluationView.getActivity(task.listener.evaluationView), R.string.errcode_success,
				Toast.LENGTH_SHORT).show();
		// The result is set before finish() so that it is delivered to the activity that started
		// this one.
		WeShopEvaluationView.getActivity(task.listener.evaluationView).setResult(222);
		WeShopEvaluationView.getActivity(task.listener.evaluationView).finish();
	}
}
