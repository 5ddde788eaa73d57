package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

/**
 * Wraps onLoad so it can be posted or scheduled as a Runnable.
 */
public final class RefreshRunnable implements Runnable {
	private WeShopPersonalCenterView view;
	public RefreshRunnable(WeShopPersonalCenterView view) {
		this.view = view;
	}
	
	@Override
	public final void run() {
		WeShopPersonalCenterView.onLoad(view);
	}
}
