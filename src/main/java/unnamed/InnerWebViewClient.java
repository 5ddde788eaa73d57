/*
 * Web view client for the inner browser page, running each link through ApiHelper.handleUrl first.
 * One specific redirect host is offered to an installed app with a matching package, and other
 * links either load in place or trigger an action-group lookup. Visited URLs go on the view's back
 * stack, and each finished page refreshes the title, the forward button and the cookies. Load
 * errors become toasts posted to the view's handler.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnolin.client3207809.view.InnerWebView;

import java.util.List;

public final class InnerWebViewClient extends WebViewClient
{
	/**
	 * Package-visible so ErrorToastRunnable2 can reach the view's context.
	 */
	final InnerWebView innerView;

	public InnerWebViewClient(InnerWebView view)
	{
		innerView = view;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		innerView.mHandler.post(new ErrorToastRunnable2(this, description));
	}

	@TargetApi(8)
	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
	{
		// Any SSL error cancels the load.
		handler.cancel();
	}
	
	@Override
	public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload)
	{
		// Unlike in the content client, reloads are pushed too and the forward stack is never
		// cleared; only server jump pages are skipped.
		if (url.indexOf("Jump.aspx?") < 0 || !url.startsWith(ServerConfig.getBaseUrl(view.getContext(), "")))
			innerView.historyback.push(new MessageResult(url, false, true));
	}
	
	@Override
    public final void onPageFinished(WebView view, String url)
    {
		view.getSettings().setBlockNetworkImage(false);
		// A page without a title stores an empty string, so OrgTitle is not null after a load.
		innerView.OrgTitle = view.getTitle();
		if (innerView.OrgTitle == null)
			innerView.OrgTitle = "";
        // The forward button update is posted to the view's handler instead of running inline.
        innerView.mHandler.post(new BrowserForwardButtonUpdater(this));
        // Syncs cookies through CookieSyncManager after every finished page.
        CookieSyncManager.getInstance().sync();
        super.onPageFinished(view, url);
    }
	
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		boolean overLoad = true;
		UrlAction action = ApiHelper.handleUrl(innerView.context, url);
		// handleUrl has already run by this point, so it runs for this host as well.
		if (url.startsWith("http://redirect.simba.taobao.com"))
		{
			Uri uri=Uri.parse (url);
			Intent intent=new Intent(Intent.ACTION_VIEW, uri);

			PackageManager pm = innerView.context.getPackageManager();
			// 通过queryIntentActivities获取符合上述intent的所有Activity
			List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
			// 遍历，调用setPackage，找到淘宝客户端所对应的Activity
			for (ResolveInfo info : apps) 
			{
				// Only the first activity from the specific package is started, and if none
				// matches, nothing is launched.
				if (info.activityInfo.packageName.equals("com.taobao.taobao"))
				{
					intent.setPackage(info.activityInfo.packageName);
					innerView.context.startActivity(intent);
					break;
				}
			}
			// Returning false still lets the web view load the redirect URL, whether or not an app
			// was started.
			return false;
		}
		if (action.loadInWebView)
		{
			// False hands loading back to the web view.
			overLoad = false;
			super.shouldOverrideUrlLoading(view, url);
		}
		else if (action.type == UrlActionType.ACTIONGROUP)
		{
			// param must be a decimal integer; any other value is ignored. The result of the
			// second lookup is discarded.
			try
			{
				int index = Integer.parseInt(action.actionParam);
				ApiHelper.handleUrl(innerView.context, "actionitems:" + index);
			}
			catch (NumberFormatException e)
			{
				ApiHelper.logDebug("ZhuiDebug", "bad action group: " + action.actionParam);
			}
		}
		
		// True, the default, tells the web view not to load the URL.
		return overLoad;
	}
}
