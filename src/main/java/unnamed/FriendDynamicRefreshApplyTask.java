/*
 * Replaces the view's items with a freshly fetched first page on the handler's thread, points the
 * adapter at the rebuilt list, refreshes it and ends loading.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopFriendDynamicView;

/**
* 1、获取数据后显示在listview中
*/
final class FriendDynamicRefreshApplyTask implements Runnable {
	private FriendDynamicRefreshTask owner;
	private PageResult result;

	FriendDynamicRefreshApplyTask(FriendDynamicRefreshTask owner,
			PageResult result) {
		this.owner = owner;
		this.result = result;
	}

	public final void run() {
		// The page counter is forced back to 1 for the list rebuilt below, whatever page number
		// the fetch stored.
		WeShopFriendDynamicView.setPage(owner.view, 1);
		// Clearing before adding keeps the new first page from being appended to entries that are
		// already shown.
		WeShopFriendDynamicView.getItems(owner.view).clear();
		WeShopFriendDynamicView.addItems(owner.view, this.result.items);
		WeShopFriendDynamicView.getAdapter(owner.view).items = WeShopFriendDynamicView
				.getItems(owner.view);
		WeShopFriendDynamicView.getAdapter(owner.view).notifyDataSetChanged();
		WeShopFriendDynamicView.finishLoading(owner.view);
	}
}
