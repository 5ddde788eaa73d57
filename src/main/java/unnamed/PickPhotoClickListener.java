/*
 * Opens the picture picker when the evaluation view has at least one cover. It passes the first
 * cover, an action item of type 200007 and the current selection. With no covers, it posts
 * ShowWarningRunnable to the view's handler instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopEvaluationView;

import java.io.Serializable;

public final class PickPhotoClickListener implements View.OnClickListener {
	/**
	 * Package-visible so that ShowWarningRunnable can reach the view.
	 */
	final WeShopEvaluationView evaluationView;

	public PickPhotoClickListener(WeShopEvaluationView evaluationView) {
		this.evaluationView = evaluationView;
	}

	@Override
	public final void onClick(View v) {
		if (WeShopEvaluationView.getCoverList(evaluationView).size() > 0) {
			Intent intent = new Intent(WeShopEvaluationView.getActivity(evaluationView), BaseActivity.class);
			ActionItem actionItem = new ActionItem();
			actionItem.actionType = 200007;
			intent.putExtra("CoverInfo", (Serializable) WeShopEvaluationView.getCoverList(evaluationView).get(0));
			intent.putExtra("ActionItem", actionItem);
			intent.putParcelableArrayListExtra("SelectedPics", WeShopEvaluationView.getSelectedPics(evaluationView));
			// PhotoResultHandler checks for request code 60234 before reading SelectedPics back.
			WeShopEvaluationView.getActivity(evaluationView).startActivityForResult(intent, 60234);
		} else {
			WeShopEvaluationView.getHandler(evaluationView).post(new ShowWarningRunnable(this));
		}
	}
}
