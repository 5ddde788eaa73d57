/*
 * Reloads the order list from page 1 on a new thread when a returning screen reports result code
 * 60235; other result codes are ignored.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.view.WeShopMyOrderView;

public final class MyOrderActivityResultListener implements ActivityResultCallback {
	private WeShopMyOrderView view;
	
	public MyOrderActivityResultListener(WeShopMyOrderView view) {
		this.view = view;
	}

	@Override
	public final void onResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 60235) {
			// Clearing the list and resetting the page before the load starts keeps the fetched
			// orders from being appended to the old ones.
			WeShopMyOrderView.getOrderList(view).clear();
			WeShopMyOrderView.setPage(view, 1);
			new Thread(WeShopMyOrderView.getLoadTask(view)).start();
		}
	}
}
