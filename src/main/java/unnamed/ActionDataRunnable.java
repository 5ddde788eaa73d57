/*
 * Runnable that, when run, shows ActionLauncher's action chooser on the loader's activity with the
 * response items and the loader's callback.
 */
package unnamed;

final class ActionDataRunnable implements Runnable {
	private ActionLoader owner;
	private ActionItemsResponse data;

	ActionDataRunnable(ActionLoader owner, ActionItemsResponse data) {
		this.owner = owner;
		this.data = data;
	}

	public final void run() {
		ActionLauncher.showActionChooser(owner.activity, data.items,owner.callback);
	}
}
