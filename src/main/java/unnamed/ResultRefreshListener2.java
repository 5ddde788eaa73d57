/*
 * Activity-result callback: for request code 60234, and only while the view's following flag is
 * set, it clears the flag and starts FetchFirstPageRunnable on a new thread.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

public final class ResultRefreshListener2 implements ActivityResultCallback {
	final WeShopPersonalCenterView view;

	public ResultRefreshListener2(WeShopPersonalCenterView view) {
		this.view = view;
	}

	@Override
	public final void onResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == 60234)
			if(WeShopPersonalCenterView.isFollowing(view)) {
				WeShopPersonalCenterView.setFollowing(view, false);
				new Thread(new FetchFirstPageRunnable(this)).start();
			}
	}
}
