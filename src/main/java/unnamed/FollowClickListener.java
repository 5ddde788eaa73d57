/*
 * Handles clicks on a favourite row's follow button. It checks the item's first action and starts
 * a follow request on a new thread for type 263, or an unfollow request for type 264. It keeps the
 * adapter, item and holder so those background runnables can reach them.
 */
package unnamed;

import android.view.View;

final class FollowClickListener implements View.OnClickListener {
	final FavouriteViewHolder holder;
	final FeedItem item;
	final FeedListAdapter2 adapter;

	FollowClickListener(
			FeedListAdapter2 feedAdapter,
			FeedItem feedItem, FavouriteViewHolder viewHolder) {
		super();
		this.adapter = feedAdapter;
		this.item = feedItem;
		this.holder = viewHolder;
	}

	/**
	 * The request runs off the UI thread and this returns at once, so each further click starts
	 * another request.
	 */
	public final void onClick(View view) {
		if (item.actions.get(0).actionType == 263) {
			new Thread(new FollowRequestRunnable(this)).start();
		} else if (item.actions.get(0).actionType == 264) {
			new Thread(new UnfollowRequestRunnable(this)).start();
		}
	}
}
