/*
 * Runs on the UI handler after the server reports an unsuccessful search. It dismisses the loading
 * dialog and shows the status message from the response.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

final class SearchFailureUpdater
    implements Runnable
{

    SearchFailureUpdater(SearchItemsTask searchitemstask, SearchResponse searchresponse)
    {
    	task = searchitemstask;
        result = searchresponse;
    }

    public final void run()
    {
    	WeShopShopHomeView.getLoadingDialog(task.homeView).dismiss();
    	WeShopShopHomeView.showMessage(task.homeView, WeShopShopHomeView.getBaseActivity(task.homeView), result.status.message);
        // If no item adapter exists yet, the list's adapter is explicitly set to null.
        if (WeShopShopHomeView.getItemAdapter(task.homeView) == null)
        	WeShopShopHomeView.getItemListView(task.homeView).setAdapter(null);
    }

    private SearchItemsTask task;
    private SearchResponse result;
}
