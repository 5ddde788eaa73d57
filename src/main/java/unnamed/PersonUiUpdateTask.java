/*
 * Runs on the handler's thread to show the action dialog for the failed ApiResult that
 * PersonLoadTask received, using the page's activity.
 */
package unnamed;

import com.pelnolin.client3207809.view.PersonDetailPageView;

final class PersonUiUpdateTask implements Runnable
{
  PersonUiUpdateTask(PersonLoadTask personLoad, ApiResult info)
  {
	  this.parent=personLoad;
	  this.info=info;
  }
  private PersonLoadTask parent;
  private ApiResult info;
    public final void run()
    {
            parent.view.showActionDialog(PersonDetailPageView.getActivity(parent.view), info);
    }
}
