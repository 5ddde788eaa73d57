/*
 * Reload button handler that reloads the WebView's current page.
 */
package unnamed;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {

	private HtmlModeSetupRunnable host;

	ReloadClickListener(HtmlModeSetupRunnable host) { this.host = host; }

	@Override
	public final void onClick(View v) { this.host.task.activity.webView.reload(); }
}
