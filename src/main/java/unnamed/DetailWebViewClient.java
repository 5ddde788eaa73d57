/*
 * Handles page events for the web view of the nearby-shop detail screen. Load errors become a
 * toast posted to the view's handler, and SSL errors cancel the load. Finished pages unblock
 * network images and sync cookies. Each link is first resolved by ApiHelper.handleUrl, and the
 * result decides whether the web view loads it itself.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnolin.client3207809.view.WeShopAroundDetailView;

import java.util.List;

public final class DetailWebViewClient extends WebViewClient
{
	final WeShopAroundDetailView detailView;

	public DetailWebViewClient(WeShopAroundDetailView view)
	{
		detailView = view;
	}
	
    @Override
    public final void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
    	// The error description becomes part of the toast text built in ErrorToastRunnable3.
    	WeShopAroundDetailView.getHandler(detailView).post(new ErrorToastRunnable3(this, description));
    }

    @TargetApi(Build.VERSION_CODES.FROYO)
	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
	{
        // The page is not loaded when its certificate check fails.
        handler.cancel();
	}
	
    @Override 
    public final void onPageFinished(final WebView view, final String url)
    {
    	// Unblocks network images once the page is done, so any block set earlier no longer holds
    	// for this web view.
    	view.getSettings().setBlockNetworkImage(false);
        // Writes the cookies held in memory to storage, so later requests and sessions see them.
        CookieSyncManager.getInstance().sync();
        super.onPageFinished(view, url);
    }
    
	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view, final String url)
    {
		UrlAction urlAction = ApiHelper.handleUrl(WeShopAroundDetailView.getActivity(detailView), url);
		// Links with this prefix skip the handleUrl result. If an installed activity belongs to
		// the package checked below, the link opens there. Either way false is returned, so the
		// web view also loads it.
		if (url.startsWith("http://redirect.simba.taobao.com"))
		{
			Uri result = Uri.parse(url);
	        Intent intent = new Intent(Intent.ACTION_VIEW, result);
	        List<ResolveInfo> list = WeShopAroundDetailView.getActivity(detailView).getPackageManager().queryIntentActivities(intent, 0);

	        // Only the first matching activity is used; without a match the loop falls through to
	        // the same false.
	        for (int i = 0; i < list.size(); i++)
	        {
	            ResolveInfo info = list.get(i);
	            String pakageName = info.activityInfo.packageName;
	            if (pakageName.equals("com.taobao.taobao"))
	            {
	            	intent.setPackage(info.activityInfo.packageName);
	            	WeShopAroundDetailView.getActivity(detailView).startActivity(intent);
	            	return false;
	            }
	        }
	        return false;
		}
		// true tells the web view not to load the URL itself.
		boolean start = true;
		if(urlAction.loadInWebView)
		{
			super.shouldOverrideUrlLoading(view, url);
			// false hands the URL back to the web view to load normally.
			start = false;
		}
		else
		{
			if (urlAction.type == UrlActionType.ACTIONGROUP)
			{
				// The value must be a decimal integer; any other value is ignored.
				try
				{
					// Parsing first keeps a non-numeric parameter out of the rebuilt URL. For
					// example, "12" gives "actionitems:12", which is resolved again; start stays
					// true.
					int groupId = Integer.parseInt(urlAction.actionParam);
					urlAction = ApiHelper.handleUrl(WeShopAroundDetailView.getActivity(detailView), "actionitems:" + groupId);
				}
				catch (NumberFormatException e)
				{
					ApiHelper.logDebug("ZhuiDebug", "bad action group: " + urlAction.actionParam);
				}
			}
		}
		return start;
    }
}
