/*
 * Runs on the cart view's handler after a successful delete and fades the row out over 500 ms.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

final class FadeOutRunnable2 implements Runnable {
	final DeleteCartTask task;
	
	FadeOutRunnable2(DeleteCartTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		// The row root is taken as three parent levels above the clicked delete view.
		View image = (View) task.confirm.view.getParent().getParent().getParent();
		AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
		alpha.setDuration(500);
		alpha.setAnimationListener(new CartAnimationListener(this));
		image.startAnimation(alpha);
	}
}
