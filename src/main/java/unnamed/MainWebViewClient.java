/*
 * Web view client for the main screen that turns special links into native actions and ends the
 * startup screen once a page loads. Each link goes through the URL handler. Action links start one
 * configured action, group links start a group's first action, and only links marked for the web
 * view load there. Every other link is reported as handled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnolin.client3207809.main;
import com.pelnolin.client32078094878.R;

public final class MainWebViewClient extends WebViewClient
{
	private main mainActivity;

	public MainWebViewClient (main mainActivity)
	{
		this.mainActivity = mainActivity;
	}
	
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		ApiHelper.logDebug("AppDebug", "onPageStarted:" + url);
	}

    /**
     * Any certificate error cancels the load, so such pages are never shown.
     */
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
    {
        handler.cancel();
    }

	public final void onPageFinished(WebView view, String url)
	{
		ApiHelper.logDebug("AppDebug", "onPageFinished");
		super.onPageFinished(view, url);
		// Images are allowed here once the page has finished, whatever the settings were during
		// loading.
		view.getSettings().setBlockNetworkImage(false);
		view.getSettings().setLoadsImagesAutomatically(true);
		// The web view, footer and category views are shown,
		// and the splash and logo are hidden.
		view.setVisibility(View.VISIBLE);
		mainActivity.findViewById(R.id.splash).setVisibility(View.GONE);
		mainActivity.findViewById(R.id.logoview).setVisibility(View.GONE);
		mainActivity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
		mainActivity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
		main.setPageLoaded(true);
		main.setLoading(this.mainActivity, false);
		// Flushes the page's cookies to storage.
		CookieSyncManager.getInstance().sync();
	}

	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		boolean overridden = false;
		ApiHelper.logDebug("AppDebug", "shouldOverrideUrlLoading:" + url);
		UrlAction action = ApiHelper.handleUrl(mainActivity, url);
		if (action.type == UrlActionType.ACTION)
		{
			// The action parameter is an index into the configured action items; an index at or
			// past the end is ignored, e.g. "5" with five items does nothing.
			if (main.getAppConfig(this.mainActivity).actionItems.size() > Integer.parseInt(action.actionParam))
			{
				ActionItem ai = main.getAppConfig(this.mainActivity).actionItems
						.get(Integer.parseInt(action.actionParam));
				ActionLauncher.startAction(this.mainActivity, ai, null);
			}
		} else if (action.type == UrlActionType.ACTIONGROUP)
		{
			// The loop does not stop at the first match, so every group with this id is launched.
			// A non-numeric id is ignored.
			int GroupID;
			try
			{
				GroupID = Integer.parseInt(action.actionParam);
			} catch (NumberFormatException e)
			{
				return true;
			}
			boolean isHandled = false;
			for (int i = 0; i < main.getAppConfig(this.mainActivity).actionGroups.size(); i++)
			{
				if (main.getAppConfig(this.mainActivity).actionGroups.get(i).id == GroupID)
				{
					// A group with two or more items starts its first action with options that
					// carry the whole group. A group with one item starts it plainly, and an empty
					// group is only marked as handled.
					if (main.getAppConfig(this.mainActivity).actionGroups.get(i).items.size() > 1)
					{
						ActionOptions aiOptions = new ActionOptions(true,
								main.getAppConfig(this.mainActivity).actionGroups.get(i), null);
						ActionLauncher
								.startAction(
										this.mainActivity,
										main.getAppConfig(this.mainActivity).actionGroups.get(i).items
												.get(0), aiOptions);
						isHandled = true;
					} else
					{
						if (main.getAppConfig(this.mainActivity).actionGroups.get(i).items.size() == 1)
						{
							ActionLauncher.startAction(this.mainActivity,
									main.getAppConfig(this.mainActivity).actionGroups.get(i).items.get(0),
									null);
						}
						isHandled = true;
					}
				}
			}
			// If no group matched, the id is handed back to the URL handler as an "actionitems:"
			// link.
			if (!isHandled)
			{
				ApiHelper.handleUrl(this.mainActivity, new StringBuilder("actionitems:")
						.append(GroupID).toString());
			}
		} else if (action.loadInWebView)
		{
			// Returning false lets the web view load the URL itself.
			super.shouldOverrideUrlLoading(view, url);
			return overridden;
		}
		return true;
	}
}
