/*
 * Reacts to scrolling of the nearby-shop list. Once a scroll is under way, it hides the search
 * cursor and restores the hint when the box is empty. When the last row comes into view, it starts
 * loading the next page on a new thread, but only if more pages remain and no request is running.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopAroundView;
import com.pelnolin.client32078094878.R;

public final class AroundScrollListener implements ScrollListener
{
	private WeShopAroundView aroundView;
	
	public AroundScrollListener(WeShopAroundView view)
	{
		aroundView = view;
	}
	
	@Override
	public final void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		ApiHelper.logInfo("ZhuiDebug", "listener.getScrollState()" + WeShopAroundView.getScrollHelper(aroundView).getScrollState());
		if (WeShopAroundView.getScrollHelper(aroundView).getScrollState() > 0)
		{
			WeShopAroundView.getSearchEdit(aroundView).setCursorVisible(false);
			if (WeShopAroundView.getSearchEdit(aroundView).getText().toString().equals(""))
			{
				WeShopAroundView.getSearchEdit(aroundView).setHint(R.string.shop_around_hint);
				WeShopAroundView.getHintView(aroundView).setVisibility(View.VISIBLE);
			}
		}
		// Fires only when the list is longer than the screen and its last row is visible. For
		// example, first 7 + 5 visible == 12 total passes, but 0 + 12 of 12 does not.
		if (visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount)
		{
			// lastVisible makes repeated callbacks at the same scroll position start at most one
			// load.
			if (firstVisibleItem != WeShopAroundView.getLastVisible(aroundView))
			{
				WeShopAroundView.setLastVisible(aroundView, firstVisibleItem);
				if (WeShopAroundView.getCurrentPage(aroundView) < WeShopAroundView.getTotalPages(aroundView) && !WeShopAroundView.isRequesting(aroundView))
				{
					WeShopAroundView.setLoading(aroundView, false);
					WeShopAroundView.startLoading(aroundView);
					new Thread(WeShopAroundView.getLoadRunnable(aroundView)).start();
				}
			}
		}
	}
}
