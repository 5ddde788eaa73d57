/*
 * Applies a successful search on the UI thread. It dismisses the loading dialog and shows the home
 * view's display items in the item list, creating the item adapter the first time.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

final class SearchResultsUpdater
    implements Runnable
{

    SearchResultsUpdater(SearchItemsTask searchitemstask)
    {
        task = searchitemstask;
    }

    public final void run()
    {
    	WeShopShopHomeView.getLoadingDialog(task.homeView).dismiss();
        // The first result creates the adapter and attaches it to the list; later results swap its
        // items and notify it.
        if (WeShopShopHomeView.getItemAdapter(task.homeView) == null)
        {
        	WeShopShopHomeView.setItemAdapter(task.homeView, new SearchResultAdapter(task.homeView, WeShopShopHomeView.getBaseActivity(task.homeView), WeShopShopHomeView.getDisplayItems(task.homeView)));
        	WeShopShopHomeView.getItemListView(task.homeView).setAdapter(WeShopShopHomeView.getItemAdapter(task.homeView));
        } else
        {
        	WeShopShopHomeView.getItemAdapter(task.homeView).setItems(WeShopShopHomeView.getDisplayItems(task.homeView));
            WeShopShopHomeView.getItemAdapter(task.homeView).notifyDataSetChanged();
            // newSearch is cleared only in this branch, so a search that had to create the adapter
            // leaves the flag set.
            if (WeShopShopHomeView.isNewSearch(task.homeView))
            	WeShopShopHomeView.setNewSearch(task.homeView, false);
        }
    }

    private SearchItemsTask task;
}
