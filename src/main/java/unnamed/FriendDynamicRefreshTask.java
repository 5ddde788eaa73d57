/*
 * Fetches page 1 of the friends timeline, 20 items, on a worker thread and stores the returned
 * page and page count on the view. It sets the load-more state, then after two seconds posts
 * FriendDynamicRefreshApplyTask to the view's handler. Unlike the load-more fetch, it keeps every
 * returned item.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopFriendDynamicView;

public final class FriendDynamicRefreshTask implements Runnable {

	final WeShopFriendDynamicView view;

	public FriendDynamicRefreshTask(WeShopFriendDynamicView view) {
		this.view = view;
	}

	public final void run() {
		try {
			final PageResult result = ApiHelper.getFriendsTimeline(
					WeShopFriendDynamicView.getActivity(view), 1, 20);
			if (result.status.success) {
				WeShopFriendDynamicView.setPage(view, result.pageInfo.page);
				WeShopFriendDynamicView.setTotalPages(view,
						result.pageInfo.pageCount);
				
				// Load-more is enabled only when the server's page equals its page count, matching
				// the load-more fetch.
				if (WeShopFriendDynamicView.getPage(view) == WeShopFriendDynamicView
						.getTotalPages(view))
					WeShopFriendDynamicView.getLoadMoreState(view).enabled = true;
				else {
					WeShopFriendDynamicView.getLoadMoreState(view).enabled = false;
				}
				WeShopFriendDynamicView.getHandler(view).postDelayed(
						new FriendDynamicRefreshApplyTask(this, result), 2000L);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
