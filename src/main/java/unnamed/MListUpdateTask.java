/*
 * Applies a loaded page to the list. Page 1 replaces the items and later pages are appended; the
 * adapter is created on the first run and only refreshed after that.
 */
package unnamed;

import com.pelnolin.client3207809.view.MListView;

public final class MListUpdateTask implements Runnable
{
	private MListView listView;
	
	public MListUpdateTask(MListView pListView)
	{
		listView = pListView;
	}
	@Override
	public final void run()
	{
		// For example, 20 items shown plus a page 2 of 20 gives 40, while page 1 starts over with
		// its own list.
		if(MListView.getCurrentPage(listView) > 1)
		{
			MListView.getItems(listView).addAll(MListView.getResult(listView).items);
		}
		else
		{
			MListView.setItems(listView, MListView.getResult(listView).items);
		}
		if(MListView.getAdapter(listView) == null)
		{
			MListView.setListAdapter(listView, new MListAdapter(listView, MListView.getActivity(listView), MListView.getFeedLoader(listView), MListView.getItems(listView)));
			MListView.getListView(listView).setAdapter(MListView.getAdapter(listView));
    	}
		else
    	{
			MListView.getAdapter(listView).items = MListView.getItems(listView);
			MListView.getAdapter(listView).notifyDataSetChanged();
    	}
	}
}
