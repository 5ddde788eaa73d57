package unnamed;

import android.view.KeyEvent;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

public final class MessageHistoryBackKeyListener implements KeyPressCallback {

	private WeShopMessageHistroyListView activity;

	public MessageHistoryBackKeyListener(WeShopMessageHistroyListView activity) {
		this.activity = activity;
	}

	/**
	 * Only the Back key sets the activity result; other keys are ignored.
	 */
	public final void onKey(int actionId) {
		if(actionId == KeyEvent.KEYCODE_BACK) {
			WeShopMessageHistroyListView.getActivity(activity).setResult(60235);
		}
	}

}
