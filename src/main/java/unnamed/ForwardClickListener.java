/*
 * Forward-button handler that moves the WebView forward in its history and does nothing when there
 * is no forward entry.
 */
package unnamed;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {

	private HtmlModeSetupRunnable host;

	ForwardClickListener(HtmlModeSetupRunnable host) { this.host = host; }

	@Override
	public final void onClick(View v) {
		if (this.host.task.activity.webView.canGoForward()) {
			this.host.task.activity.webView.goForward();
		}
	}
}
