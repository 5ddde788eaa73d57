/*
 * A Runnable that applies stored layout params to the home view's search input when it runs, so
 * that this layout change can be posted and done later on the thread that runs it.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

public final class LayoutParamsApplier
    implements Runnable
{

    public LayoutParamsApplier(WeShopShopHomeView weshopshophomeview, android.widget.RelativeLayout.LayoutParams layoutparams)
    {
        homeView = weshopshophomeview;
        params = layoutparams;
    }

    public final void run()
    {
    	WeShopShopHomeView.getSearchInput(homeView).setLayoutParams(params);
    }

    private WeShopShopHomeView homeView;
    private android.widget.RelativeLayout.LayoutParams params;
}
