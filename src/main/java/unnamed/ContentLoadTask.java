/*
 * Runs on a worker thread to fetch one page of a ContentShowView's content through ApiHelper and
 * store the result on the view. On success it posts UpdateUiTask to the view's handler; on a
 * failed status it shows the view's action dialog. The view's loading flag makes a run that starts
 * during a load do nothing, and it is cleared on each path after it is set. Exceptions are posted
 * to the handler as ErrorDialogTask2, so the error dialog is built on the handler's thread.
 */
package unnamed;

import com.pelnolin.client3207809.view.ContentShowView;

public final class ContentLoadTask implements Runnable
{
final ContentShowView view;
  public ContentLoadTask(ContentShowView showView)
  {
  this.view=showView;
  }
  public final void run()
  {
    try
    {
      if (!this.view.loading)
      {
       ApiHelper.logDebug("ZhuiDebug", "screenwidth" + this.view.screenwidth + ":");
       this.view.loading=true;
        // Page 1 starts a fresh buffer so that later pages append to it.
        if (this.view.CurrentPage == 1)
         this.view.webcontent = new StringBuilder();
        // Both settings are read again on every run, so a change in the preferences applies to the
        // next page load.
        int noOptimize = this.view.p.getInt("NoOptimize", 0);        
        this.view.NightMode=this.view.p.getBoolean("NightMode", false);
         this.view.contentshowInfo = ApiHelper.loadContentPage(this.view.context, this.view.ai.zoneId, this.view.ai.actionId, this.view.url, this.view.ai.actionParam, this.view.CurrentPage, noOptimize, this.view.NavID, this.view.Refresh,this.view.screenwidth, this.view.ai, this.view.Refresh=="1");
         // Refresh is reset right after the fetch, so later page loads are not requested as
         // refreshes.
         this.view.Refresh = "0";
         this.view.progressDialog.dismiss();
        ApiHelper.logDebug("ZhuiDebug", "EndLoadingHtml");
        if (!this.view.contentshowInfo.status.success)
        {
          this.view.progressDialog.dismiss();
          ApiResult status = this.view.contentshowInfo.status;
          this.view.loading=false;
          this.view.GetActionDialog(this.view.context, status);    
         }
        else{
           // UI changes go through mHandler rather than being made on this worker thread.
           this.view.mHandler.post(new UpdateUiTask(this));
          this.view.loading=false;
        }
      }
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      this.view.loading=false;
       this.view.progressDialog.dismiss();
      this.view.mHandler.post(new ErrorDialogTask2(this,e));
    }
  }
}
