/*
 * Ends the view's loading state when run, without fetching or changing any items.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopFriendDynamicView;

public final class FriendDynamicReloadTask implements Runnable {
	private WeShopFriendDynamicView view;

	public FriendDynamicReloadTask(WeShopFriendDynamicView view) {
		this.view = view;
	}

	public final void run() {
		WeShopFriendDynamicView.finishLoading(this.view);
	}
}
