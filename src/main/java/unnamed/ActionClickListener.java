/*
 * Grid-cell click handler that starts its ActionItem through
 * ActionLauncher.startActionFromContext, using the adapter's context and no ActionOptions.
 */
package unnamed;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
	private GridAdapter adapter;
	private ActionItem item;

	ActionClickListener(GridAdapter adapter, ActionItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View v) {
		ActionLauncher.startActionFromContext(adapter.context, item, null);
	}
}
