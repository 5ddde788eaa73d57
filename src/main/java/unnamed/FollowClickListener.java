package unnamed;

import android.view.View;

/**
 * Follow or unfollow button on a follow-list row. It re-reads the first action's type at click
 * time.
 */
final class FollowClickListener implements View.OnClickListener {
	final FavouriteViewHolder holder;
	final FeedItem item;
	final FeedListAdapter2 adapter;

	FollowClickListener(
			FeedListAdapter2 paramFeedListAdapter2,
			FeedItem paramFeedItem, FavouriteViewHolder paramFavouriteViewHolder) {
		super();
		this.adapter = paramFeedListAdapter2;
		this.item = paramFeedItem;
		this.holder = paramFavouriteViewHolder;
	}

	public final void onClick(View paramView) {
		// The request runs on a new thread so network work stays off the UI thread.
		if (item.actions.get(0).actionType == 263) {
			new Thread(new FollowRequestRunnable(this)).start();
		} else if (item.actions.get(0).actionType == 264) {
			new Thread(new FollowCheckTask(this)).start();
		}
	}
}
