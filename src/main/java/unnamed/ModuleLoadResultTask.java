/*
 * Posted by ModuleLoader when a page's status reports failure; it passes that status to the page
 * view's showResult together with the page's activity.
 */
package unnamed;

import com.pelnolin.client3207809.view.ModulePageView;

final class ModuleLoadResultTask implements Runnable
{
    private ModuleLoader loader;
    private ApiResult result;

    ModuleLoadResultTask(ModuleLoader loader, ApiResult result)
    {
        this.loader = loader;
        this.result = result;
    }

    @Override
    public final void run()
    {
        this.loader.pageView
                .showResult(ModulePageView.getActivity(this.loader.pageView), result);
    }
}
