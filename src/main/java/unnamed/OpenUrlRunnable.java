/*
 * Last step of the startup sequence: it reads the "url" extra from the launching intent, which is
 * null if absent, and hands it to the activity to open.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.PhoneGap;

final class OpenUrlRunnable implements Runnable {

	private AdLoadRunnable loader;

	OpenUrlRunnable(AdLoadRunnable loadTask) {
		loader = loadTask;
	}

	public final void run() {
		Intent intent = loader.activity.getIntent();
		String url = intent.getStringExtra("url");
		PhoneGap.openUrl(loader.activity, url);
	}
}
