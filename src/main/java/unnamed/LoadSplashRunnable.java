/*
 * Posted to the main thread by the ad loader; it loads the splash through the owning activity.
 */
package unnamed;

import com.pelnolin.client3207809.PhoneGap;

final class LoadSplashRunnable implements Runnable {

	private AdLoadRunnable loader;

	LoadSplashRunnable(AdLoadRunnable loadTask) {
		loader = loadTask;
	}

	public final void run() {
		PhoneGap.loadSplash(loader.activity);
	}
}
