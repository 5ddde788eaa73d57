/*
 * Loads the next history page on a new thread when the list's first item is visible, more pages
 * remain and no load is running.
 */
package unnamed;

import android.widget.AbsListView;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

public final class HistoryScrollListener implements AbsListView.OnScrollListener {

	private WeShopMessageHistroyListView listView;

	public HistoryScrollListener(WeShopMessageHistroyListView listView) {
		this.listView = listView;
	}

	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	public final void onScroll(AbsListView view,
			int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if(
				WeShopMessageHistroyListView.getCurrentPage(listView) < WeShopMessageHistroyListView.getTotalPages(listView) && 
				!WeShopMessageHistroyListView.isLoading(listView) && 
				firstVisibleItem == 0) {
			// Set before the thread starts, so the frequent scroll callbacks that follow don't
			// start a second load.
			WeShopMessageHistroyListView.markLoading(listView);
			
			new Thread(WeShopMessageHistroyListView.getLoadTask(listView)).start();
		}
	}

}
