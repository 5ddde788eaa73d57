/*
 * Cancellable that stops the shake view's shake detector when cancelled.
 */
package unnamed;

import com.pelnolin.client3207809.view.CShakeView;

public final class ShakeCallback implements Cancellable {
	private CShakeView shakeView;

	public ShakeCallback(CShakeView shakeView) {
		this.shakeView = shakeView;
	}

	@Override
	public final void cancel() {
		CShakeView.getShakeDetector(shakeView).stop();
	}
}
