/*
 * Copies the evaluation view's evaluation list into its selected-pictures slot on each refresh, so
 * both slots then hold the same list.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopEvaluationView;

public final class EvaluationRefreshCallback implements ContentInfoRefreshListener {
	private WeShopEvaluationView evaluationView;
	
	public EvaluationRefreshCallback(WeShopEvaluationView evaluationView) {
		this.evaluationView = evaluationView;
	}

	@Override
	public final void refresh() {
		WeShopEvaluationView.setSelectedPics(evaluationView, WeShopEvaluationView.getEvaluations(evaluationView));
	}
}
