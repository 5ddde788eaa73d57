/*
 * Puts a loaded module page on screen: a page with HTML is shown in the web view, and any other
 * page is built as dynamic content in the content view. Either way, the page view is told
 * afterwards that content was loaded. In the HTML branch the loading flag is left set, and
 * PageWebViewClient clears it when the web page finishes.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.ModulePageView;

public final class ModuleContentUpdater implements Runnable
{

    private ModulePageView pageView;

    public ModuleContentUpdater(ModulePageView view)
    {
        this.pageView = view;
    }

    @Override
    public final void run()
    {
        // html must be non-null, since equals is called on it; an empty string selects the dynamic
        // layout.
        if (!ModulePageView.getPageInfo(this.pageView).html.equals(""))
        {
            // 这是HTML页面
            ModulePageView.getContentView(this.pageView).setVisibility(View.GONE);
            ModulePageView.getWebView(this.pageView).setVisibility(View.VISIBLE);
            // The base URL comes from ServerConfig, so relative links in the HTML resolve against
            // it; the last argument is the history URL.
            ModulePageView.getWebView(this.pageView).loadDataWithBaseURL(
                    ServerConfig.getBaseUrl(ModulePageView.getActivity(this.pageView), ""),
                    ModulePageView.getPageInfo(this.pageView).html,
                    "text/html",
                    "utf-8", "");
        } else
        {
            // 这是动态页面
            ModulePageView.getWebView(this.pageView).setVisibility(View.GONE);
            ModulePageView.getContentView(this.pageView).setVisibility(View.VISIBLE);
            // A colour of 0 is treated as unset and keeps the view's current background.
            if (ModulePageView.getPageInfo(pageView).backgroundColor != 0)
            {
                ModulePageView.getContentView(this.pageView).setBackgroundColor(
                        ModulePageView.getPageInfo(pageView).backgroundColor);
            }

            if (ModulePageView.getPageInfo(pageView).backgroundImage != null
                    && !ModulePageView.getPageInfo(pageView).backgroundImage.equals(""))
            {
                // 在后台加载背景图片
                TabBackgroundLoader loader = new TabBackgroundLoader(
                        ModulePageView.getActivity(this.pageView),
                        ModulePageView.getContentView(this.pageView),
                        ModulePageView.getPageInfo(pageView).backgroundImage);
                loader.execute();
            }
            ModulePageView.getContentUpdater(this.pageView).addModulePage(
                    ModulePageView.getPageInfo(pageView),
                    ModulePageView.getActivity(this.pageView));
            ModulePageView.setLoading(this.pageView, false);
        }
        ModulePageView.onContentLoaded(this.pageView);
    }

}
