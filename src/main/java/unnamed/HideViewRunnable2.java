/*
 * Hides the personal center's progress bar when run, as a Runnable that can be posted to a
 * handler.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

public final class HideViewRunnable2 implements Runnable {
	private WeShopPersonalCenterView view;
	
	public HideViewRunnable2(WeShopPersonalCenterView view) {
		this.view = view;
	}
	
	@Override
	public final void run() {
		WeShopPersonalCenterView.getProgressBar(view).setVisibility(View.GONE);
	}
}
