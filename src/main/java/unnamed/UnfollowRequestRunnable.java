package unnamed;

final class UnfollowRequestRunnable implements Runnable {

	final FollowClickListener owner;

	UnfollowRequestRunnable(FollowClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		try {
			// Only an ok reply posts the UI update. A failed or throwing call leaves the button
			// unchanged.
			if (ApiHelper.unfollowUser(owner.adapter.listView.getContext(), this.owner.item.actions.get(0).actionParam).result.success) {
				owner.adapter.listView.handler.post(new UnfollowSuccessRunnable(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
