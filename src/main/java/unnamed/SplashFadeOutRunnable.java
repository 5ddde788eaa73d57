package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.pelnolin.client3207809.main;

/**
 * Fades out and hides the splash view when the application starts up.
 */
public final class SplashFadeOutRunnable implements Runnable {
	private main mainActivity;

	public SplashFadeOutRunnable(main mainActivity) {
		this.mainActivity = mainActivity;
	}

	public final void run() {
		// Fades from fully opaque to transparent over 1000 ms.
		AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
		fadeOut.setDuration(1000L);
		main.getSplashView(this.mainActivity).startAnimation(fadeOut);
		// GONE is set as soon as the animation starts.
		main.getSplashView(this.mainActivity).setVisibility(View.GONE);
	}
}
