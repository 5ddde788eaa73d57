/*
 * Applies one fetched page on the handler's thread: appends its items to the view's list, points
 * the adapter at that list and refreshes it, then ends the loading state.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopFriendDynamicView;

/**
* 1、将获取的数据追加显示在listview中
*/
final class FriendDynamicLoadMoreApplyTask implements Runnable {
	private FriendDynamicLoadMoreTask owner;
	private PageResult result;

	FriendDynamicLoadMoreApplyTask(FriendDynamicLoadMoreTask owner,
			PageResult result) {
		this.owner = owner;
		this.result = result;
	}

	public final void run() {
		// An empty page still refreshes the adapter and finishes loading, so loading is ended even
		// when nothing arrives.
		if (this.result.items.size() > 0) {
			WeShopFriendDynamicView.getItems(owner.view).addAll(
					this.result.items);
		}
		WeShopFriendDynamicView.getAdapter(owner.view).items = WeShopFriendDynamicView
				.getItems(owner.view);
		WeShopFriendDynamicView.getAdapter(owner.view).notifyDataSetChanged();
		WeShopFriendDynamicView.finishLoading(owner.view);
	}
}
