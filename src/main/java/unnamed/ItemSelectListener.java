/*
 * Click handler for a normal item row: it points the list's request at the item's id, resets
 * paging and loads on a new thread.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListView;

final class ItemSelectListener implements View.OnClickListener
{
	private ItemListAdapter adapter;
	private FeedListItem item;

	ItemSelectListener(final ItemListAdapter adapter, final FeedListItem item)
	{
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(final View v)
	{
		CListView.setPage(this.adapter.listView, 1);

		// The id is stored as a string, so id 42 becomes "42".
		CListView.getRequest(this.adapter.listView).sourceId = String.valueOf(item.id);

		CListView.setReload(this.adapter.listView, true);
		CListView.showLoading(this.adapter.listView);
		new Thread(CListView.getLoadRunnable(this.adapter.listView)).start();
	}
}
