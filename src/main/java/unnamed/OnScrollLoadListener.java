/*
 * Starts loading the next page of the latest-messages list once the user has scrolled to its end.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopMessageLastListView;

public final class OnScrollLoadListener implements ScrollListener
{
 private WeShopMessageLastListView listView;
 
  public OnScrollLoadListener(WeShopMessageLastListView listView)
  {
    this.listView = listView;
  }
 
  public final void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    // All four must hold: the list is longer than the screen, its last row is visible, more pages
    // remain, and no load is running. For example, first 15, visible 5 and total 20 give 15 + 5 =
    // 20, which triggers a load.
    if ((visibleItemCount < totalItemCount) && 
      (firstVisibleItem + visibleItemCount == totalItemCount) && 
      (WeShopMessageLastListView.getCurrentPage(listView) < WeShopMessageLastListView.getTotalPages(listView)) && 
      (!WeShopMessageLastListView.isLoading(listView)))
    {
      // The loading state and the footer are set before the thread starts.
      WeShopMessageLastListView.startLoading(listView);
      WeShopMessageLastListView.getLoadingView(listView).setVisibility(View.VISIBLE);
      new Thread(WeShopMessageLastListView.getLoader(listView)).start();
    }
  }
}
