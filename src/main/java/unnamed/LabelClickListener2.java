/*
 * Makes its label the selected action of the owning view and then refreshes that view, so the next
 * adapter pass colors the new selection.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListGridImgTxtView;

final class LabelClickListener2 implements View.OnClickListener {

	private LabelAdapter adapter;
	private ActionItem label;

	LabelClickListener2(LabelAdapter labelAdapter,
			ActionItem actionItem) {
		adapter = labelAdapter;
		label = actionItem;
	}

	public final void onClick(View view) {
		CListGridImgTxtView.setSelectedAction(adapter.view, label);
		CListGridImgTxtView.refresh(adapter.view);
	}
}
