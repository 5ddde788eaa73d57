/*
 * Posted from BrowserWebViewClient.onReceivedError, this shows a long toast made of the localized
 * error label, ": " and the WebView's error description.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client32078094878.R;

final class ErrorToastRunnable implements Runnable {

	private BrowserWebViewClient client;
	private String message;
	
	ErrorToastRunnable(BrowserWebViewClient client, String message) { this.client = client; this.message = message; }
	
	@Override
	public final void run() {
		Toast.makeText(this.client.host.task.activity, this.client.host.task.activity.getString(R.string.wrong) + ": " + message, Toast.LENGTH_LONG).show();
	}
}
