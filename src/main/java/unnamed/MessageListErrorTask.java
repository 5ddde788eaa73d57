/*
 * Reports a message-list load failure by passing the exception's message and the view's activity
 * to the view's showError.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopMessageLastListView;

final class MessageListErrorTask implements Runnable {
	private LastMessageLoader owner;
	private Exception error;

	MessageListErrorTask(LastMessageLoader owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	public final void run() {
		WeShopMessageLastListView.showError(this.owner.view,
				WeShopMessageLastListView.getActivity(this.owner.view), this.error.getMessage());
	}
}
