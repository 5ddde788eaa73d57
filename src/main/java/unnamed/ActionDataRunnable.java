package unnamed;

final class ActionDataRunnable implements Runnable {
	private ResultLoader owner;
	private ActionItemsResponse data;

	ActionDataRunnable(ResultLoader owner, ActionItemsResponse data) {
		this.owner = owner;
		this.data = data;
	}

	/**
	 * Shows a chooser over data.items, handing it owner's activity and callback.
	 */
	public final void run() {
		ActionLauncher.showActionChooser(owner.activity, data.items,owner.callback);
	}
}
