/*
 * Passes the result for request code 1, the chooser started by UploadChromeClient, to the web
 * view's pending upload callback. It then clears the callback so a later chooser can start.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelnolin.client3207809.view.InnerWebView;

public final class FileChooserResultListener implements ActivityResultCallback
{
	private InnerWebView webView;

	public FileChooserResultListener(InnerWebView innerWebView)
	{
		webView = innerWebView;
	}

	@Override
	@TargetApi(7)
	public final void onResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == 1)
		{
			if (webView.mUploadMessage == null)
				return;

			// A cancelled result or missing intent sends null, telling the page that no file was
			// chosen.
			Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

			webView.mUploadMessage.onReceiveValue(result);
			webView.mUploadMessage = null;
		}
	}
}
