/*
 * WebViewClient for the HTML-mode activity, reached through host.task.activity. It cancels pages
 * with SSL errors and reports load errors as a toast on the activity's handler. It records visited
 * URLs in the activity's history, updates the window title when a page finishes, and passes each
 * link to ApiHelper.handleUrl, which decides whether the WebView loads it.
 */
package unnamed;

import android.net.http.SslError;
import android.text.Html;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnolin.client32078094878.R;

final class BrowserWebViewClient extends WebViewClient {

	final HtmlModeSetupRunnable host;

	BrowserWebViewClient(HtmlModeSetupRunnable host) { this.host = host; }

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) { handler.cancel(); }

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// The toast is posted to the activity's handler so it runs on that handler's thread.
		this.host.task.activity.handler.post(new ErrorToastRunnable(this, description));
	}

	@Override
	public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
		// A URL is skipped only when it contains "Jump.aspx?" and also starts with the configured
		// base URL; every other URL is pushed.
		if (url.indexOf("Jump.aspx?") < 0 || !url.startsWith(ServerConfig.getBaseUrl(view.getContext(), ""))) {
			this.host.task.activity.history.push(new MessageResult(url, false, true));
		}
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Images may have been blocked while the page loaded; they are unblocked once it finishes.
		view.getSettings().setBlockNetworkImage(false);
		if (!this.host.task.activity.state.titleFixed) {
			// Html.fromHtml turns markup or entities in the page title into display text, and a
			// null title falls back to the app name.
			if (view.getTitle() != null) {
				this.host.task.activity.setTitle(Html.fromHtml(view.getTitle()));
			} else {
				this.host.task.activity.setTitle(R.string.app_name);
			}
			// The raw title is kept, and it may be null.
			this.host.task.activity.pageTitle = view.getTitle();
		}
		// This flushes the cookies the page set to persistent storage.
		CookieSyncManager.getInstance().sync();
		super.onPageFinished(view, url);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true tells the WebView not to load the URL itself; false is returned only when
		// handleUrl asks for the WebView to load it.
		boolean handled = true;
		UrlAction action = ApiHelper.handleUrl(this.host.task.activity, url);
		if (action.loadInWebView) {
			super.shouldOverrideUrlLoading(view, url);
			handled = false;
		} else if (action.type == UrlActionType.ACTIONGROUP) {
			// An ACTIONGROUP value must be an integer; any other value is ignored. It is dispatched
			// again as "actionitems:<n>".
			try {
				int value = Integer.parseInt(action.actionParam);
				ApiHelper.handleUrl(this.host.task.activity, "actionitems:" + value);
			} catch (NumberFormatException e) {
				ApiHelper.logDebug("ZhuiDebug", "bad action group: " + action.actionParam);
			}
		}
		return handled;
	}
}
