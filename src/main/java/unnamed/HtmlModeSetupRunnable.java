/*
 * Builds the web page screen after startup. It resets the activity's URL state to the configured
 * home URL and looks up and stores the toolbar and its buttons. Depending on showToolbar, it
 * either wires their listeners or hides them, then configures the WebView and loads the home URL.
 * StartupTask posts it to the activity's handler, and the listeners and clients it creates all
 * receive this runnable and reach the activity through task.
 */
package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.HtmlModeActivity;
import com.pelnolin.client3207809.JavascriptInterface;
import com.pelnolin.client32078094878.R;

final class HtmlModeSetupRunnable implements Runnable
{

    final StartupTask task;

    HtmlModeSetupRunnable(StartupTask s)
    {
        task = s;
    }

    public final void run()
    {
        // lastUrl starts empty and currentUrl starts at homeUrl, so the first load below always
        // targets the home page.
        task.activity.lastUrl = "";
        task.activity.currentUrl = task.activity.pageConfig.homeUrl;

        /*初始化底部菜单选项*/
        HtmlModeActivity.setToolbar(task.activity, (LinearLayout)task.activity.findViewById(R.id.toolbar));
        HtmlModeActivity.setBackButton(task.activity, (ImageView) task.activity.findViewById(R.id.back));
        HtmlModeActivity.setForwardButton(task.activity, (ImageView) task.activity.findViewById(R.id.forward));
        HtmlModeActivity.setMenuButton(task.activity, (ImageView) task.activity.findViewById(R.id.menu));
        HtmlModeActivity.setRefreshButton(task.activity, (ImageView) task.activity.findViewById(R.id.refresh));
        HtmlModeActivity.setGoBackButton(task.activity, (ImageView) task.activity.findViewById(R.id.goback));
        HtmlModeActivity.setShareButton(task.activity, (ImageView) task.activity.findViewById(R.id.share));

        // The menu panel starts hidden whichever toolbar mode is configured.
        HtmlModeActivity.getMenuPanel(task.activity).setVisibility(View.GONE);

        // With the toolbar off, no button listeners are attached, and the history-back button,
        // toolbar and side menu are all hidden.
        if (task.activity.pageConfig.showToolbar)
        {
            HtmlModeActivity.getBackButton(task.activity).setOnClickListener(new BackNavListener(this));
            HtmlModeActivity.getForwardButton(task.activity).setOnClickListener(new ForwardClickListener(this));
            HtmlModeActivity.getRefreshButton(task.activity).setOnClickListener(new ReloadClickListener(this));
            HtmlModeActivity.getHistoryBackButton(task.activity).setOnClickListener(new HistoryBackClickListener(this));
            HtmlModeActivity.getHistoryBackButton(task.activity).setOnTouchListener(new HtmlDragTouchListener(this));
            HtmlModeActivity.getFloatingToggleButton(task.activity).setOnTouchListener(new HtmlSlideTouchListener(this));
        } else
        {
            HtmlModeActivity.getHistoryBackButton(task.activity).setVisibility(View.GONE);
            HtmlModeActivity.getToolbar(task.activity).setVisibility(View.GONE);
            HtmlModeActivity.getSideMenu(task.activity).setVisibility(View.GONE);
        }

        /*Init the web control*/
        task.activity.webView = (WebView)task.activity.findViewById(R.id.contentwebview);

        // JavaScript must be on for the interface added below to be callable from pages.
        task.activity.webView.getSettings().setJavaScriptEnabled(true);
        task.activity.webView.getSettings().setSaveFormData(false);
        task.activity.webView.getSettings().setSavePassword(false);
        //设置不支持缩放
        task.activity.webView.getSettings().setSupportZoom(false);
        //设置不用原来的窗体滚动
        task.activity.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //调用requestFocus方法麻web可以获取焦点，监听键盘事件
        task.activity.webView.requestFocus(View.FOCUS_DOWN);
        //启用数据库
        task.activity.webView.getSettings().setDatabaseEnabled(true);
        task.activity.webView.getSettings().setDomStorageEnabled(true);

        // The chrome client wraps a plain WebChromeClient.
        task.activity.webView.setWebChromeClient(new FileChooserChromeClient(this, new WebChromeClient()));

        task.activity.webView.setOnTouchListener(new FocusTouchListener(this));
        task.activity.webView.setDownloadListener(new DownloadStartListener(this));

        task.activity.webView.getSettings().setSupportMultipleWindows(false);
        //设置是否一开始预览
        task.activity.webView.getSettings().setUseWideViewPort(true);
        //设置排版方式
        task.activity.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        task.activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages reach the JavascriptInterface through the global name "zhuievent".
        task.activity.webView.addJavascriptInterface(new JavascriptInterface(task.activity), "zhuievent");
        task.activity.webView.setWebViewClient(new BrowserWebViewClient(this));
        // Network images are blocked from the start, so the page loads without fetching remote
        // images while this setting stays on.
        task.activity.webView.getSettings().setBlockNetworkImage(true);
        // Every setting, client and listener is attached before this first load, so the home page
        // is fetched with all of them in effect.
        task.activity.webView.loadUrl(task.activity.currentUrl);

        ApiHelper.logDebug("ZhuiDebug", task.activity.currentUrl);
    }

}
