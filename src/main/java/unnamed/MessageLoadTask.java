package unnamed;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

public final class MessageLoadTask implements Runnable {
	final WeShopMessageHistroyListView listView;

	public MessageLoadTask(WeShopMessageHistroyListView listView) {
		this.listView = listView;
	}

	/**
	 * Loads one page of 10 history messages; the loading flag is set here and cleared when the
	 * status fails or an exception is thrown.
	 */
	public final void run() {
		WeShopMessageHistroyListView.setLoading(listView, true);

		try {   
			WeShopMessageHistroyListView.setResult(listView, ApiHelper.getMsgHistoryList(WeShopMessageHistroyListView.getActivity(listView), WeShopMessageHistroyListView.getListParams(listView).query, 10, WeShopMessageHistroyListView.getCurrentPage(listView)));

			// A failed status posts its text to the user; success hands over to onLoadFinished.
			if(!WeShopMessageHistroyListView.getResultHolder(listView).result.success) {
				// reset loading marker
				WeShopMessageHistroyListView.setLoading(listView, false);
				// show the error text
				WeShopMessageHistroyListView.getHandler(listView).post(new MessageHistoryFailedTask(this));
			} else {
				WeShopMessageHistroyListView.onLoadFinished(listView);
			}

		} catch (Exception e) {
			// reset loading marker
			WeShopMessageHistroyListView.setLoading(listView, false);
			// show message
			WeShopMessageHistroyListView.getHandler(listView).post(new MessageErrorNotifier(this, e));
		}

	}
}
