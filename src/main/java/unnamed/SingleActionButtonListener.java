/*
 * Click handler for an item with a single action: it launches that action, and may then drop the
 * item from the list.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListView;

final class SingleActionButtonListener implements View.OnClickListener
{
	private ItemListAdapter adapter;
	private FeedListItem item;

	SingleActionButtonListener(final ItemListAdapter adapter2, final FeedListItem item2)
	{
		this.adapter = adapter2;
		this.item = item2;
	}

	@Override
	public final void onClick(final View v)
	{
		ActionLauncher.startAction(this.adapter.activity, this.item.actions.get(0), null);
		// && binds tighter than ||, so action id 402 removes the item whatever its kind.
		// Otherwise, removal needs kind 4 together with uiControl 1.
		if (this.item.actions.get(0).actionId == 402 || this.item.kind == 4 && this.item.actions.get(0).uiControl == 1)
		{
			CListView.getItems(this.adapter.listView).remove(this.item);
			// A fresh ItemListAdapter over the same list redraws the rows without the removed
			// item.
			CListView.getListView(this.adapter.listView).setAdapter(new ItemListAdapter(this.adapter.listView, this.adapter.activity, CListView.getLoader(this.adapter.listView), CListView.getItems(this.adapter.listView)));
		}
	}
}
