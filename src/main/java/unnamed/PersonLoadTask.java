/*
 * Runs on a worker thread to load a person page through ApiHelper and store the result on the
 * view. On success it hands the person detail to loadDetail; on a failed status it posts that
 * status to the handler as PersonUiUpdateTask. The view's loading flag makes a run that starts
 * during a load return at once, and each path clears it before dismissing the progress dialog.
 * Exceptions are posted as PersonErrorTask, whose retry starts the view's load task again.
 */
package unnamed;

import com.pelnolin.client3207809.view.PersonDetailPageView;

public final class PersonLoadTask implements Runnable
{
final PersonDetailPageView view;
  public PersonLoadTask(PersonDetailPageView pageView)
  {
    view=pageView;
  }
  public final void run()
  {
    if (!PersonDetailPageView.isLoading(this.view))
    {
       PersonDetailPageView.setLoading(this.view,true); 
      ApiHelper.logDebug("ZhuiDebug", "StartLoadingHtml");
      try
      {
              // The result is stored on the view before its status is checked, so the view keeps
              // it even when the status reports failure.
              PersonDetailPageView.setContentInfo(this.view, ApiHelper.loadContentPageDefault(PersonDetailPageView.getActivity(this.view), PersonDetailPageView.getPageInfo(this.view).zoneId, PersonDetailPageView.getPageInfo(this.view).actionId, "", PersonDetailPageView.getPageInfo(this.view).actionParam, 1, 0, "", "", 200, PersonDetailPageView.getPageInfo(this.view), true));
              ApiHelper.logDebug("ZhuiDebug", "EndLoadingHtml");
      if (!PersonDetailPageView.getContentInfo(this.view).status.success)
      {
        ApiResult status = PersonDetailPageView.getContentInfo(this.view).status;
        PersonDetailPageView.setLoading(this.view,false);
        PersonDetailPageView.getProgressDialog(this.view).dismiss();
        // The failure dialog is posted rather than shown here because this code runs on a worker
        // thread.
        PersonDetailPageView.getHandler(this.view).post(new PersonUiUpdateTask(this,status));
      }
      else {
                // On success the person detail of the page data is shown.
                PersonDetailPageView.loadDetail(this.view, PersonDetailPageView.getActivity(this.view), PersonDetailPageView.getContentInfo(this.view).personDetail);
	  	        PersonDetailPageView.setLoading(this.view,false); 
	  			PersonDetailPageView.getProgressDialog(this.view).dismiss();
               }
      }
      catch (Exception e)
      {	        
    	  e.printStackTrace();
         PersonDetailPageView.setLoading(this.view,false); 
  			PersonDetailPageView.getProgressDialog(this.view).dismiss();
	  	    PersonDetailPageView.getHandler(this.view).post(new PersonErrorTask(this,e));
        return; 
      }
    }
  }
}
