/*
 * Runnable that hides the splash and shows the web view when its content reads "hide", and does
 * the reverse for any other content.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.main;
import com.pelnolin.client32078094878.R;

/**
 * Shows or hides the splash view, toggling the web view the other way.
 */
public final class SplashVisibilityRunnable implements Runnable {
	private main mainActivity;
	private Object content;

	public SplashVisibilityRunnable(main mainActivity, Object content) {
		this.mainActivity = mainActivity;
		this.content = content;
	}

	public final void run() {
		// The content is matched through toString, so any object works; a null content throws here
		// before either view changes.
		if ("hide".equals(this.content.toString())) {
			mainActivity.findViewById(R.id.splash).setVisibility(View.GONE);
			mainActivity.findViewById(R.id.cordovaView).setVisibility(View.VISIBLE);
		} else {
			mainActivity.findViewById(R.id.splash).setVisibility(View.VISIBLE);
			mainActivity.findViewById(R.id.cordovaView).setVisibility(View.GONE);
		}
	}
}
