/*
 * Passes WebView load progress to the activity's progress bar. WebView reports 0–100 but
 * setProgress expects 0–10000, so for example 50 becomes 5000.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelnolin.client3207809.ImageViewerActivity;

public final class ImageWebChromeClient extends WebChromeClient {
	private ImageViewerActivity activity;

	public ImageWebChromeClient(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final void onProgressChanged(WebView view, int progress) {
		this.activity.setProgress(progress * 100);
	}
}
