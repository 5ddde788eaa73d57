package unnamed;

import com.pelnolin.client3207809.view.WeShopMessageLastListView;

/**
 * Shows the status message of the view's last result as an error.
 */
final class LastMessageFailedTask implements Runnable {

	private LastMessageLoader owner;
	
	LastMessageFailedTask(LastMessageLoader owner) {
		this.owner = owner;
	}

	public final void run() {
		WeShopMessageLastListView.showError(owner.view, WeShopMessageLastListView.getActivity(owner.view),
				WeShopMessageLastListView.getLastResult(owner.view).result.message);
	}
}
