/*
 * Posted to the UI handler when the search task throws; it only dismisses the loading dialog and
 * shows no message.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

final class SearchErrorDismisser
    implements Runnable
{

    SearchErrorDismisser(SearchItemsTask searchitemstask)
    {
    	task = searchitemstask;
    }

    public final void run()
    {
    	WeShopShopHomeView.getLoadingDialog(task.homeView).dismiss();
    }

    private SearchItemsTask task;
}
