/*
 * Fetches one page of orders, 20 per page, for the activity's action parameter while the view's
 * loading flag is set. It then lets the view show the orders, or posts a failure or error task to
 * the list view.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopMyOrderView;

/**
* 1、获取订单信息
*/
public final class MyOrderLoadTask implements Runnable {
	final WeShopMyOrderView view;

	public MyOrderLoadTask(WeShopMyOrderView view) {
		this.view = view;
	}

	public final void run() {
		WeShopMyOrderView.setLoading(this.view, true);
		try {
			WeShopMyOrderView.setResult(this.view, ApiHelper.getOrderList(WeShopMyOrderView
					.getActivity(this.view), WeShopMyOrderView.getActivity(this.view).actionItem.actionParam,
							20, WeShopMyOrderView.getPage(this.view)));
			// Only the failure and exception paths clear the loading flag in this method.
			if (!WeShopMyOrderView.getResult(this.view).result.success) {
				WeShopMyOrderView.setLoading(this.view, false);
				WeShopMyOrderView.getListView(this.view)
						.post(new MyOrderLoadFailedTask(this));
			} else {
				WeShopMyOrderView.showOrders(this.view);
			}
		} catch (Exception e) {
			e.printStackTrace();
			WeShopMyOrderView.setLoading(this.view, false);
			// post moves the error display onto the list view's thread, away from this worker
			// thread.
			WeShopMyOrderView.getListView(this.view).post(new MyOrderLoadErrorTask(this, e));
		}
	}
}
