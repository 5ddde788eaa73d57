/*
 * Fetches a dynamic module page for its page view on a worker thread and hands the outcome to the
 * UI. Success shows the content, a failed status is shown through ModuleLoadResultTask, and an
 * exception through ModuleLoadErrorDialog. The view's loading flag guards against overlapping
 * loads.
 */
package unnamed;

import com.pelnolin.client3207809.view.ModulePageView;

/**
 * 模块页面内容加载器
 * 
 */
public final class ModuleLoader implements Runnable
{
    final ModulePageView pageView;

    public ModuleLoader(ModulePageView view)
    {
        this.pageView = view;
    }

    @Override
    public final void run()
    {
        try
        {
            boolean claimed;
            // The check and set happen under the page view's lock so two threads started together
            // cannot both claim the load; the losing run returns without doing anything.
            synchronized (pageView)
            {
                claimed = !ModulePageView.isLoading(pageView);
                if (claimed)
                {
                    ModulePageView.setLoading(pageView, true);
                }
            }
            if (claimed)
            {
                ModulePageView.setResult(pageView, ApiHelper.getDynaPage(
                        ModulePageView.getActivity(pageView),
                        ModulePageView.getModuleUrl(pageView),
                        ModulePageView.getModuleParams(pageView)));

                if (!ModulePageView.getPageInfo(pageView).status.success)
                {
                    ApiResult result = ModulePageView.getPageInfo(pageView).status;
                    ModulePageView.setLoading(pageView, false);
                    ModulePageView.getHandler(pageView).post(
                            new ModuleLoadResultTask(this, result));
                } else
                {
                    // The loading flag stays set on this path; ModuleContentUpdater and
                    // PageWebViewClient clear it once the content is on screen.
                    ModulePageView.showContent(pageView);
                    ModulePageView.getProgressDialog(pageView).dismiss();
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            // 页面加载发生异常，给出提示，并提供确定关闭和重试两个按钮
            ModulePageView.setLoading(pageView, false);
            ModulePageView.getProgressDialog(pageView).dismiss();
            ModulePageView.getUiHandler(pageView).post(
                    new ModuleLoadErrorDialog(this, e));
        }

    }

}
