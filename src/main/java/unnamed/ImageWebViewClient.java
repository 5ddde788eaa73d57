/*
 * WebView client for the image viewer that reports load failures as a long toast, made of the
 * localized wrong string, a colon and the WebView's error description. Page completion keeps the
 * default handling.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.pelnolin.client3207809.ImageViewerActivity;
import com.pelnolin.client32078094878.R;

public final class ImageWebViewClient extends WebViewClient {
	private ImageViewerActivity activity;
	
	public ImageWebViewClient(ImageViewerActivity activity) {
		this.activity = activity;
	}

	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Toast.makeText(this.activity, 
				this.activity.getString(R.string.wrong)+": " + description,
				Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}
}
