/*
 * Sends a follow request with the first action's parameter on a background thread. Only when the
 * response reports success does it post FollowSuccessRunnable to the list's content view, so the
 * UI change runs on that view's thread.
 */
package unnamed;

final class FollowRequestRunnable implements Runnable {
	final FollowClickListener parentListener;

	FollowRequestRunnable(
			FollowClickListener clickListener) {
		super();
		this.parentListener = clickListener;
	}

	public final void run() {
		try {
			if (ApiHelper.followUser(
					parentListener.adapter.activity,
					parentListener.item.actions.get(0).actionParam).result.success)
				parentListener.adapter.listView.contentView
						.post(new FollowSuccessRunnable(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
