/*
 * Runs the given action on click. For certain action codes it then removes the feed entry from the
 * list view's items and sets a new adapter over the same item list.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListView;

final class ItemDeleteClickListener implements View.OnClickListener {

	private FeedListAdapter2 adapter;
	private FeedItem entry;
	private ActionItem item;

	ItemDeleteClickListener(FeedListAdapter2 adapter, ActionItem item, FeedItem entry) {

		this.adapter = adapter;
		this.item = item;
		this.entry = entry;

	}

	@Override
	public final void onClick(View arg0) {

		ActionLauncher.startAction(adapter.activity, this.item, null);
		// The entry is removed for action id 402, or for ui control 1 together with action type 4.
		// Since && binds tighter than ||, the id 402 case needs no other check.
		if (this.item.actionId == 402 || this.item.uiControl == 1 && this.item.actionType == 4) {
			CListView.getItems(adapter.listView).remove(this.entry);
			CListView.getListView(adapter.listView).setAdapter(new FeedListAdapter2(this.adapter.listView, this.adapter.activity, CListView.getInflater(adapter.listView), CListView.getItems(this.adapter.listView)));
		}

	}
}
