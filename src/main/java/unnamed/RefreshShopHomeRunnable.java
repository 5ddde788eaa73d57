/*
 * Runnable that calls WeShopShopHomeView.refresh on the held view on whichever thread runs it.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

public final class RefreshShopHomeRunnable implements Runnable {
	private WeShopShopHomeView view;

	public RefreshShopHomeRunnable(WeShopShopHomeView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		WeShopShopHomeView.refresh(view);
	}
}
