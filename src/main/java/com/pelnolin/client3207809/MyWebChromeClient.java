package com.pelnolin.client3207809;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Base of the app's chrome clients: passes progress and titles to the wrapped client, and turns
 * the file chooser of current WebViews into the openFileChooser calls that subclasses answer.
 */
public class MyWebChromeClient extends WebChromeClient {
	private final WebChromeClient chromeClient;

	public MyWebChromeClient(WebChromeClient chromeClient) {
		this.chromeClient = chromeClient;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		chromeClient.onProgressChanged(view, newProgress);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		chromeClient.onReceivedTitle(view, title);
	}

	@Override
	public boolean onShowFileChooser(WebView view, final ValueCallback<Uri[]> filePathCallback,
			FileChooserParams params) {
		String[] types = params.getAcceptTypes();
		openFileChooser(new ValueCallback<Uri>() {
			public void onReceiveValue(Uri uri) {
				filePathCallback.onReceiveValue(uri == null ? null : new Uri[] { uri });
			}
		}, types.length > 0 ? types[0] : "", "");
		return true;
	}

	/** A page asks for a file; the subclasses start a chooser and answer through uploadMsg. */
	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		openFileChooser(uploadMsg, acceptType);
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
		openFileChooser(uploadMsg);
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg) {
		uploadMsg.onReceiveValue(null);
	}
}
