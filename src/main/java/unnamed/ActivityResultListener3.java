package unnamed;

import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;

public final class ActivityResultListener3 implements ActivityResultCallback2 {

	private WeShopMessageHistroyListView activity;

	public ActivityResultListener3(WeShopMessageHistroyListView activity) {
		this.activity = activity;
	}

	/**
	 * Only action id 4 sets the activity result; other ids are ignored.
	 */
	public final void onKey(int actionId) {
		if(actionId == 4) {
			WeShopMessageHistroyListView.getActivity(activity).setResult(60235);
		}
	}

}
