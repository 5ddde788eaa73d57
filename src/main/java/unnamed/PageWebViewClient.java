/*
 * Web view client for HTML module pages. It turns images back on and clears the page's loading
 * flag when a page finishes, and cancels loads that hit SSL errors. For each navigation it decides
 * whether the web view loads the URL or the app handles it, with mailto, geo and tel links going
 * to other apps through ACTION_VIEW.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnolin.client3207809.view.ModulePageView;

public final class PageWebViewClient extends WebViewClient
{

    private ModulePageView pageView;

    public PageWebViewClient(ModulePageView v)
    {
        super();
        this.pageView = v;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        ApiHelper.logDebug("ZhuiDebug", "onPageStarted:" + url);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
            SslError error)
    {
        // Cancelling means a page with a certificate error is not shown, and nothing is reported
        // to the user.
        handler.cancel();
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        ApiHelper.logDebug("ZhuiDebug", "onPageFinished");
        super.onPageFinished(view, url);
        final boolean ENABLE_IMAGE = true; // 是否重新启用图片显示
        view.getSettings().setBlockNetworkImage(!ENABLE_IMAGE);
        view.getSettings().setLoadsImagesAutomatically(ENABLE_IMAGE);
        view.setVisibility(View.VISIBLE);
        ModulePageView.setLoading(pageView, false);
        // Syncs the cookies the web view received so they are persisted.
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Returning true tells the WebView the app handled the URL; it stays true except when
        // ApiHelper asks for the URL to be loaded in the web view.
        boolean isWebUrlLoading = true;
        if (url.startsWith("mailto:") || url.startsWith("geo:")
                || url.startsWith("tel:"))
        {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ModulePageView.getActivity(pageView).startActivity(intent);
        } else
        {
            UrlAction action = ApiHelper.handleUrl(
                    ModulePageView.getActivity(pageView), url);
            if (action.loadInWebView)
            {
                // 如果返回true表示拦截了这个url进行自己的处理,
                // 返回false表示不做任何处理交给WebView自己加载
                super.shouldOverrideUrlLoading(view, url);
                isWebUrlLoading = false;
            } else
            {
                // 如果不是返回ActionGroup的动作，那么就默认认为他的处理是已经完毕
                if (action.type == UrlActionType.ACTIONGROUP)
                {
                    // param must be a decimal integer; any other value is ignored.
                    try
                    {
                        // For example a param of 12 is dispatched again as actionitems:12, so
                        // ApiHelper handles the action group.
                        int actionGroupId = Integer.parseInt(action.actionParam);
                        ApiHelper.handleUrl(ModulePageView.getActivity(pageView),
                                "actionitems:" + actionGroupId);
                    } catch (NumberFormatException e)
                    {
                        ApiHelper.logDebug("ZhuiDebug", "bad action group: " + action.actionParam);
                    }
                }
            }
        }
        return isWebUrlLoading;
    }

}
