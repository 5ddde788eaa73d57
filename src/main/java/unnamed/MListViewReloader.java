/*
 * Calls MListView.startLoading on the given list when run, the same call MListViewRefresher makes.
 */
package unnamed;

import com.pelnolin.client3207809.view.MListView;

public final class MListViewReloader implements Runnable
{
	private MListView listView;
	
	public MListViewReloader(MListView pListView)
	{
		listView = pListView;
	}
	@Override
	public final void run()
	{
		MListView.startLoading(listView);	
	}
}
