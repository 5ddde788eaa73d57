/*
 * Posted by FetchKid4Runnable on a failed status or an exception; it only dismisses the view's
 * loading dialog.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

final class DismissKid4ErrorRunnable implements Runnable {
	private FetchKid4Runnable parent;
	
	DismissKid4ErrorRunnable(FetchKid4Runnable parent) {
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		WeShopPersonalCenterView.getLoadingDialog(parent.view).dismiss();
	}
}
