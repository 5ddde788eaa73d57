/*
 * Posted by FetchKid3Runnable on a failed status or an exception; it only dismisses the view's
 * loading dialog.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

final class DismissKid3ErrorRunnable implements Runnable {
	private FetchKid3Runnable parent;
	
	DismissKid3ErrorRunnable(FetchKid3Runnable parent) {
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		WeShopPersonalCenterView.getLoadingDialog(parent.view).dismiss();
	}
}
