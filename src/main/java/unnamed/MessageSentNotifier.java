/*
 * Posted to the handler when the server reports a failed send; shows the reply's status message
 * through the history view and leaves the input box unchanged.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

final class MessageSentNotifier implements Runnable {

	private MessageSendTask parent;
	private MessageSendResult result;

	MessageSentNotifier(MessageSendTask parent, MessageSendResult result) {
		this.parent = parent;
		this.result = result;
	}

	public final void run() {
		WeShopMessageHistroyListView.showMessage(parent.holder.listView, WeShopMessageHistroyListView.getActivity(parent.holder.listView), result.status.message);
	}

}
