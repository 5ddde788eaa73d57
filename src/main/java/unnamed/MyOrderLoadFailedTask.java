package unnamed;

import com.pelnolin.client3207809.view.WeShopMyOrderView;

final class MyOrderLoadFailedTask implements Runnable {
	private MyOrderLoadTask owner;

	MyOrderLoadFailedTask(MyOrderLoadTask owner) {
		this.owner = owner;
	}

	/**
	 * Shows the status message of a failed order result.
	 */
	public final void run() {
		WeShopMyOrderView.showError(this.owner.view, WeShopMyOrderView.getActivity(this.owner.view),
				WeShopMyOrderView.getResult(this.owner.view).result.message);
	}
}
