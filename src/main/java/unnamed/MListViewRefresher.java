/*
 * Calls MListView.startLoading on the given list when run, so the call can be posted as a task.
 */
package unnamed;

import com.pelnolin.client3207809.view.MListView;

public final class MListViewRefresher implements Runnable
{
	private MListView listView;
	
	public MListViewRefresher(MListView pListView)
	{
		listView = pListView;
	}
	@Override
	public final void run()
	{
		MListView.startLoading(listView);
	}
}
