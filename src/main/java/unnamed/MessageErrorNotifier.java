/*
 * Posted to the handler when loading history throws; shows the exception's message through the
 * history view.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

final class MessageErrorNotifier implements Runnable {

	private MessageLoadTask parent;
	private Exception error;

	MessageErrorNotifier(MessageLoadTask parent, Exception error) {
		this.parent = parent;
		this.error = error;
	}

	public final void run() {
		WeShopMessageHistroyListView.showMessage(parent.listView,
				WeShopMessageHistroyListView.getActivity(parent.listView), error.getMessage());
	}
}
