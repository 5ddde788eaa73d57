/*
 * Fetches a page of the friends timeline, 20 items per request, on a worker thread and records the
 * returned page number and page count on the view. It then drops unusable entries and, two seconds
 * later, hands the rest to FriendDynamicLoadMoreApplyTask through the view's handler. An
 * unsuccessful response or an exception posts nothing, and an exception is only printed.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopFriendDynamicView;

/**
* 1、从服务器上获取下一页数据
*/
public final class FriendDynamicLoadMoreTask implements Runnable {
	final WeShopFriendDynamicView view;

	public FriendDynamicLoadMoreTask(WeShopFriendDynamicView view) {
		this.view = view;
	}

	public final void run() {
		try {
			// Requests the page currently stored on the view; that stored value is then replaced
			// by the page number the server returns.
			PageResult result = ApiHelper.getFriendsTimeline(
					WeShopFriendDynamicView.getActivity(view),
					WeShopFriendDynamicView.getPage(view), 20);
			if (result.status.success) {
				WeShopFriendDynamicView.setPage(view, result.pageInfo.page);
				WeShopFriendDynamicView.setTotalPages(view,
						result.pageInfo.pageCount);

				// Load-more is enabled only when the returned page equals the page count; any
				// other page disables it.
				if (WeShopFriendDynamicView.getPage(view) == WeShopFriendDynamicView
						.getTotalPages(view))
					WeShopFriendDynamicView.getLoadMoreState(view).enabled = true;
				else {
					WeShopFriendDynamicView.getLoadMoreState(view).enabled = false;
				}

				// Removes type-4 items whose goods info is null, stepping the index back after
				// each removal so the element shifted into that slot is checked too; e.g. removing
				// index 2 of five items moves the old index 3 to 2, which the next pass examines.
				for (int idx = 0; idx < result.items.size(); ++idx) {
					if ((result.items.get(idx).type != 4)
							|| (result.items.get(idx).goods.info != null))
						continue;
					result.items.remove(idx);
					--idx;
				}
				WeShopFriendDynamicView.getHandler(view).postDelayed(
						new FriendDynamicLoadMoreApplyTask(this, result),
						2000L);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
