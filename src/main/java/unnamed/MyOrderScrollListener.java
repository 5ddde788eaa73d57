/*
 * Starts loading the next order page when the list is scrolled to its end.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopMyOrderView;

/**
* 1、当listview滚到最底部时加载更多订单
*/
public final class MyOrderScrollListener implements ScrollListener 
{
	private WeShopMyOrderView view;
	
	public MyOrderScrollListener(WeShopMyOrderView view) {
		this.view = view;
	}

	@Override
	public final void onScroll(int first, int visible, int total) {
		// Continues only when the list is longer than the screen, the last row is visible, and
		// this first position has not triggered before; e.g. first 15, visible 5, total 20 passes
		// once.
		if ((visible >= total)
				|| (first + visible != total)
				|| (first == WeShopMyOrderView.getLastPosition(this.view)))
			return;
		WeShopMyOrderView.setLastPosition(this.view, first);

		// Nothing is loaded past the last page or while a load is running; otherwise the loading
		// mark, the footer and a new load thread follow.
		if ((WeShopMyOrderView.getPage(this.view) >= WeShopMyOrderView.getTotalPages(this.view))
				|| (WeShopMyOrderView.isLoading(this.view)))
			return;
		WeShopMyOrderView.markLoading(this.view);
		WeShopMyOrderView.getFooter(this.view).setVisibility(View.VISIBLE);
		new Thread(WeShopMyOrderView.getLoadTask(this.view)).start();
	}
}
