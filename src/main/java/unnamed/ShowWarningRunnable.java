/*
 * Shows the warnstring13 text as a warning on the evaluation view. PickPhotoClickListener posts it
 * when the view has no cover to hand to the picker.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopEvaluationView;
import com.pelnolin.client32078094878.R;

final class ShowWarningRunnable implements Runnable {
	private PickPhotoClickListener clickListener;
	
	ShowWarningRunnable(PickPhotoClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void run() {
		WeShopEvaluationView.showWarning(clickListener.evaluationView, WeShopEvaluationView.getActivity(clickListener.evaluationView),
				WeShopEvaluationView.getActivity(clickListener.evaluationView).getString(R.string.warnstring13));
	}
}
