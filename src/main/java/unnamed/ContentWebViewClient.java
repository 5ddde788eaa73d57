/*
 * Web view client for the content page that routes each link through ApiHelper.handleUrl and keeps
 * the view's own back and forward stacks. Content-page links reload the content on a background
 * thread and scroll to the top, action links launch an action item by index, and other links may
 * load in the web view itself. After each page it updates the forward button, and it shows load
 * errors as toasts posted to the view's handler.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnolin.client3207809.view.ContentShowView;
import com.pelnolin.client32078094878.R;

public final class ContentWebViewClient extends WebViewClient
{
	/**
	 * Package-visible so the posted runnables can reach the view.
	 */
	final ContentShowView contentView;
    private ContentData contentData;

	public ContentWebViewClient(ContentShowView view, ContentData contentData2)
	{
		contentView = view;
		contentData = contentData2;
	}

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
    	// Any SSL error cancels the request instead of proceeding.
    	handler.cancel();
    }
    
	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		contentView.mHandler.post(new ContentErrorToastRunnable(this, description));
	}
	
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		ApiHelper.logDebug("ZhuiDebug", "onPageStarted:" + url);
	}
	
	@Override
	public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
	{
		// A new navigation, not a reload, clears the forward stack. The URL is recorded on the
		// back stack only when the last link decision allowed loading in the web view.
		if (!isReload)
		{
			contentView.historyforward.clear();
			if (contentView.IsOrgURL)
			{
				// Server jump pages, meaning URLs that contain Jump.aspx? and start with the base
				// URL, are skipped, and any other URL is pushed.
				if (url.indexOf("Jump.aspx?") < 0 || !url.startsWith(ServerConfig.getBaseUrl(view.getContext(), "")))
					contentView.historyback.push(new MessageResult(url, false, true));
			}
		}
	}
	
	@Override
    public final void onPageFinished(WebView view, String url)
    {
		ApiHelper.logDebug("ZhuiDebug", "onPageFinished");
		// Turns network images back on after LoadDataRunnable blocked them before loading the
		// HTML.
		view.getSettings().setBlockNetworkImage(false);
		view.getSettings().setLoadsImagesAutomatically(true);
		// Locks the forward icon unless the web view can go forward or the forward stack holds
		// more than one entry.
		if (!(contentView.historyforward.size() > 1 || contentView.webView.canGoForward()))
			contentView.forward.setImageResource(R.drawable.button_icon_browserforward_lock);
		else
			contentView.forward.setImageResource(R.drawable.button_icon_browserforward);
        super.onPageFinished(view, url);
    }

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		boolean overLoad = true;
		UrlAction action = ApiHelper.handleUrl(contentView.context, url);
		// Records whether this URL loads in place, which doUpdateVisitedHistory reads afterwards.
		contentView.IsOrgURL = action.loadInWebView;

		if (action.isContentPage)
		{
			// An empty string keeps the previous url, and likewise NavID below.
			if (!action.url.equals(""))
				contentView.url = action.url;
			if (!action.navUrl.equals(""))
				contentView.NavID = action.navUrl;
			// Loading runs off the UI thread, while the scroll and toast are posted to the
			// handler.
			new Thread(contentView.loadContent).start();
			contentView.mHandler.post(new ScrollToTopRunnable(this));
		}
		else if (action.type == UrlActionType.ACTION)
		{
			// Example: with 4 action items, a param of "3" launches the fourth item, and "4" or
			// more does nothing.
			if (contentData.actionItems.size() > Integer.parseInt(action.actionParam))
			{
				ActionItem item = contentData.actionItems.get(Integer.parseInt(action.actionParam));
				ActionLauncher.startActionFromContext(contentView.context, item, null);
			}
		}
		else if (action.loadInWebView)
		{
			// Returning false lets the web view load the URL itself.
			overLoad = false;
			super.shouldOverrideUrlLoading(view, url);
		}
		else if (action.type == UrlActionType.ACTIONGROUP)
		{
			// The result of the group lookup is discarded. A non-numeric param is ignored.
			try
			{
				int index = Integer.parseInt(action.actionParam);
				ApiHelper.handleUrl(contentView.context, "actionitems:" + index);
			}
			catch (NumberFormatException e)
			{
				ApiHelper.logDebug("ZhuiDebug", "bad action group: " + action.actionParam);
			}
		}
		
		// True tells the web view not to load the URL.
		return overLoad;
	}
}
