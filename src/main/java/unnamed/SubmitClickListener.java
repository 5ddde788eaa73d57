/*
 * Submits the evaluation on click. It hides the soft keyboard and shows the shopprompt6 toast when
 * isValid fails. Otherwise it joins the uploaded picture ids and runs SubmitEvaluationTask on a
 * new thread.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopEvaluationView;
import com.pelnolin.client32078094878.R;

public final class SubmitClickListener implements View.OnClickListener {
	final WeShopEvaluationView evaluationView;
	/**
	 * Its flag decides which request SubmitEvaluationTask sends.
	 */
	final ActionItem submitData;

	public SubmitClickListener(WeShopEvaluationView evaluationView, ActionItem submitData) {
		this.evaluationView = evaluationView;
		this.submitData = submitData;
	}

	@Override
	public final void onClick(View v) {
		WeShopEvaluationView.getInputMethodManager(evaluationView).hideSoftInputFromWindow(
				WeShopEvaluationView.getEditText(evaluationView).getWindowToken(), 0);
		if (!WeShopEvaluationView.isValid(evaluationView)) {
			Toast.makeText(WeShopEvaluationView.getActivity(evaluationView), R.string.shopprompt6, Toast.LENGTH_SHORT)
					.show();
		} else {
			String picIds = "";
			// Each upload contributes the id of its first picture followed by a comma, so ids 11
			// and 12 give "11,12,". With no uploads, the string stays empty.
			for (int i = 0; i < WeShopEvaluationView.getUploadResults(evaluationView).size(); i++) {
				picIds = picIds
						+ ((UploadResponse) WeShopEvaluationView.getUploadResults(evaluationView).get(i)).pics.get(0).picId
						+ ",";
			}
			new Thread(new SubmitEvaluationTask(this, picIds)).start();
		}
	}
}
