/*
 * Posted to the view's handler when a list page load fails, to show the failed result in the
 * view's result dialog.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

final class ListResultRunnable
  implements Runnable
{
    private ListLoadRunnable loader;

    private ApiResult result;

    ListResultRunnable(ListLoadRunnable listLoadRunnable,ApiResult apiResult)
    {
        super();
        this.loader = listLoadRunnable;
        this.result = apiResult;
    }

    @Override
    public final void run()
    {
        this.loader.view.showResultDialog(WeiboDetailPageView.getActivity(this.loader.view),result);
    }
}
