package unnamed;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

final class MessageHistoryFailedTask implements Runnable {

	private MessageLoadTask parent;

	MessageHistoryFailedTask(MessageLoadTask parent) {
		this.parent = parent;
	}

	/**
	 * Shows the status text of the failed history load to the user.
	 */
	public final void run() {
		WeShopMessageHistroyListView.showMessage(parent.listView, WeShopMessageHistroyListView.getActivity(parent.listView), WeShopMessageHistroyListView.getResultHolder(parent.listView).result.message);
	}

}
