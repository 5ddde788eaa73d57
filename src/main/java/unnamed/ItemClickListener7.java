/*
 * On a tap, offers the feed item's whole action list through the action chooser, with the
 * adapter's activity as context.
 */
package unnamed;

import android.view.View;

final class ItemClickListener7 implements View.OnClickListener {

	private FeedListAdapter2 adapter;
	private FeedItem item;

	ItemClickListener7(FeedListAdapter2 adapter, FeedItem item) {
		this.adapter  = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		ActionLauncher.showActionChooser(this.adapter.activity, this.item.actions, null);
	}
}
