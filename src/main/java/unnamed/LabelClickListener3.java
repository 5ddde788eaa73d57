/*
 * Click handler for a label row: it makes its action the grid's selected label and then reloads
 * the grid.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListGridView;

final class LabelClickListener3 implements View.OnClickListener {
	private LabelAdapter2 adapter;
	private ActionItem item;

	LabelClickListener3(LabelAdapter2 adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		CListGridView.setSelectedLabel(this.adapter.grid, this.item);
		CListGridView.reload(this.adapter.grid);
	}
}
