/*
 * Runs when the detail page reports it has finished. It starts a cart-count task when the page has
 * a cart counter view and the item's shop uses a cart. It also starts a login task while the
 * application's analytics flag is false. Each task is stored on the page before it starts.
 */
package unnamed;

import android.os.Build;

import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.view.WeShopDetailPageView;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DetailTaskStarter implements FinishCallback
{
	private WeShopDetailPageView view;
	private WeShopItemInfo detailInfo;
	/**
	 * Shared by every instance. At most 3 tasks run at once, because the unbounded queue holds
	 * further tasks instead of adding threads.
	 */
	private static final ThreadPoolExecutor TASK_POOL = new ThreadPoolExecutor(3, 100, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());

	public DetailTaskStarter(WeShopDetailPageView view, WeShopItemInfo detailInfo)
	{
		this.view = view;
		this.detailInfo = detailInfo;
	}
	
	@Override
	public final void onFinish()
	{
		if (WeShopDetailPageView.getCartCountView(view) != null && this.detailInfo.ownerShop.useShopCart)
		{
			WeShopDetailPageView.setCartCountTask(view, new ShopCartCountTask(WeShopDetailPageView.getActivity(view), WeShopDetailPageView.getCartCountView(view), null, this.detailInfo.selfOperated));
			// On API 11 and up, tasks run on this class's own pool instead of the shared serial executor.
			// Older versions use plain execute.
			if (Build.VERSION.SDK_INT >= 11)
				WeShopDetailPageView.getCartCountTask(view).executeOnExecutor(TASK_POOL);
			else
				WeShopDetailPageView.getCartCountTask(view).execute();
		}
		// Checked on each finish, so a new login task starts every time this runs while the flag
		// stays false.
		if (!MyApplication.analyticsReady)
		{
			WeShopDetailPageView.setLoginTask(view, new LoginTask(WeShopDetailPageView.getActivity(view)));
			if (Build.VERSION.SDK_INT >= 11)
				WeShopDetailPageView.getLoginTask(view).executeOnExecutor(TASK_POOL);
			else
				WeShopDetailPageView.getLoginTask(view).execute();
		}
	}
}
