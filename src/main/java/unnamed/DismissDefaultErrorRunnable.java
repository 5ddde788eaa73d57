/*
 * Posted by FetchDefaultRunnable when its request throws; on the handler's thread it only
 * dismisses the view's loading dialog.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

final class DismissDefaultErrorRunnable implements Runnable {
	private FetchDefaultRunnable parent;
	
	DismissDefaultErrorRunnable(FetchDefaultRunnable parent) {
		this.parent = parent;
	}
	
	@Override
	public final void run() {
		WeShopPersonalCenterView.getLoadingDialog(parent.view).dismiss();
	}
}
