/*
 * Refresh listener that starts the shake view's shake detector again; ShakeCallback stops it.
 */
package unnamed;

import com.pelnolin.client3207809.view.CShakeView;

public final class ShakeRefreshCallback implements ContentInfoRefreshListener {
	private CShakeView shakeView;

	public ShakeRefreshCallback(CShakeView shakeView) {
		this.shakeView = shakeView;
	}

	@Override
	public final void refresh() {
		CShakeView.getShakeDetector(shakeView).start();
	}
}
