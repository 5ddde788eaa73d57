/*
 * Loads the detail page's content on a background thread and routes the outcome. It stores the
 * result on the view. On success it renders the result and clears the loading state. A failed
 * status is posted to the view's handler as a result dialog. An exception resets the loading flag,
 * dismisses the progress dialog and posts a retry/close error dialog.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeiboDetailPageView;

public final class HtmlLoadRunnable
  implements Runnable
{
  /**
   * Package-visible so the posted runnables and dialog listeners can reach the same view.
   */
  final WeiboDetailPageView view;

  public HtmlLoadRunnable(WeiboDetailPageView detailPageView)
    {
        super();
        this.view = detailPageView;
    }

    @Override
    public final void run()
  {
    // The loading flag makes a second run that starts while one is in progress return without
    // doing anything.
    if (!WeiboDetailPageView.isLoading(this.view))
    {
      WeiboDetailPageView.setLoading(this.view,true);
      ApiHelper.logDebug("ZhuiDebug", "StartLoadingHtml");
      try {
        // The result is stored on the view before it is checked, so later code and
        // HtmlFinishListener read the same object.
        WeiboDetailPageView.setContentResult(this.view,ApiHelper.loadContentPageDefault(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getActionItem(this.view).zoneId , WeiboDetailPageView.getActionItem(this.view).actionId , ""  , WeiboDetailPageView.getActionItem(this.view).actionParam, 1, 0, "", "", 200,WeiboDetailPageView.getActionItem(this.view), true));
        ApiHelper.logDebug("ZhuiDebug", "EndLoadingHtml");
        if(!WeiboDetailPageView.getContentResult(this.view).status.success){
            ApiResult result = WeiboDetailPageView.getContentResult(this.view).status;
            // Posting to the handler moves dialog display onto the handler's thread instead of
            // this worker.
            WeiboDetailPageView.getHandler(this.view).post(new HtmlPostRunnable(this,result));
        }else{
          WeiboDetailPageView.renderContent(this.view,WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getContentResult(this.view).weiboDetail);
          WeiboDetailPageView.setLoading(this.view,false);
          WeiboDetailPageView.getProgressDialog(this.view).dismiss();
        }
      }
      catch(Exception ex){
        ex.printStackTrace();
        // Clears the flag before posting the dialog, so the retry button can start a new load.
        WeiboDetailPageView.setLoading(this.view,false);
        WeiboDetailPageView.getProgressDialog(this.view).dismiss();
        WeiboDetailPageView.getHandler(this.view).post(new LoadErrorDialogRunnable(this, ex));
      }
    }

  }
}
