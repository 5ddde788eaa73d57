/*
 * Posted to the view's handler when a content load returns a failed status, to show that status in
 * a dialog.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

final class HtmlPostRunnable
  implements Runnable
{
  private HtmlLoadRunnable loader;
  private ApiResult result;

  HtmlPostRunnable(HtmlLoadRunnable loadRunnable , ApiResult apiResult)
    {
        super();
        this.loader = loadRunnable;
        this.result = apiResult;
    }

  @Override
  public final void run()
  {
    this.loader.view.showResultDialog(WeiboDetailPageView.getActivity(this.loader.view), result);
  }
}
