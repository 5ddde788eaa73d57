/*
 * Click handler for a shop grid cell that launches one of the item's actions through
 * ActionLauncher, with the adapter's activity as context.
 */
package unnamed;

import android.view.View;

final class GridItemClickListener2 implements View.OnClickListener {
	private FeedItem item;
	private GridItemAdapter adapter;

	GridItemClickListener2(GridItemAdapter adapter, FeedItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	// Launches the default action, or the first one if none is marked
	@Override
	public final void onClick(View view) {
		// A null or empty action list makes the click do nothing.
		if ((this.item.actions == null) || (this.item.actions.size() <= 0))
			;
		else {
			ActionItem action = this.item.actions.get(0);
			// The loop stops at the first action flagged defaultAction, e.g. flags false, true,
			// true launch the second action.
			for (int i = 0; i < this.item.actions.size(); i++) {
				if (!this.item.actions.get(i).defaultAction)
					continue;
				action = this.item.actions.get(i);
				break;
			}
			if (action != null)
				ActionLauncher.startActionFromContext(this.adapter.activity,
						action, null);
		}
	}

}
