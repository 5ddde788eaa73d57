package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.PhoneGap;

final class OpenUrlRunnable implements Runnable {

	private AdLoadRunnable loader;

	OpenUrlRunnable(AdLoadRunnable loadTask) {
		loader = loadTask;
	}

	public final void run() {
		Intent paramInfo = loader.activity.getIntent();
		String str = paramInfo.getStringExtra("url");
		PhoneGap.openUrl(loader.activity, str);
	}
}
