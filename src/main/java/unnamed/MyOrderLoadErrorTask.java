/*
 * Shows an order-loading exception by handing its message and the order view's activity to the
 * view's showError; MyOrderLoadTask posts it to the list view.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopMyOrderView;

final class MyOrderLoadErrorTask implements Runnable {
	private MyOrderLoadTask owner;
	private Exception error;

	MyOrderLoadErrorTask(MyOrderLoadTask owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	public final void run() {
		WeShopMyOrderView.showError(this.owner.view,
				WeShopMyOrderView.getActivity(this.owner.view), this.error.getMessage());
	}
}
