/*
 * On back press, sets a fixed result code on the activity that hosts the message history view.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

public final class BackResultListener implements BackPressCallback {

	private WeShopMessageHistroyListView activity;

	public BackResultListener(WeShopMessageHistroyListView activity) {
		this.activity = activity;
	}
	
	public final void onBack() {
		WeShopMessageHistroyListView.getActivity(activity).setResult(60235);
	}

}
