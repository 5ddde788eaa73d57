/*
 * Updates the count label after each edit with how many of 140 characters remain. It does this by
 * putting the number in place of "#" in the shopleftcount string.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelnolin.client3207809.view.WeShopEvaluationView;
import com.pelnolin.client32078094878.R;

public final class RemainingCharCounter implements TextWatcher {
	private WeShopEvaluationView evaluationView;
	
	public RemainingCharCounter(WeShopEvaluationView evaluationView) {
		this.evaluationView = evaluationView;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// The value is not clamped: 20 characters give 120, and 150 characters give 140 - 150 =
		// -10.
		int i = 140 - s.length();
		WeShopEvaluationView.getCountView(evaluationView).setText(WeShopEvaluationView.getActivity(evaluationView)
				.getString(R.string.shopleftcount).replace("#", String.valueOf(i)));
	}
}
