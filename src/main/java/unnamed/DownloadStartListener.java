/*
 * Download handler for the WebView that does not download anything itself. It asks the user first;
 * on confirm, DownloadConfirmListener opens the URL in another app, and cancel does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.pelnolin.client32078094878.R;

final class DownloadStartListener implements DownloadListener {

	final HtmlModeSetupRunnable host;

	DownloadStartListener(HtmlModeSetupRunnable host) { this.host = host; }

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
		new AlertDialog
			.Builder(this.host.task.activity)
			.setIcon(R.drawable.icon32x32)
			.setTitle(R.string.prompt)
			.setMessage(R.string.warnstring3)
			.setPositiveButton(R.string.ensure, new DownloadConfirmListener(this, url))
			.setNegativeButton(R.string.cancel, new NoOpDownloadListener(this))
			.show();
	}
}
