/*
 * Restarts the person page's load task on a new thread and shows the progress dialog again when
 * retry is chosen in PersonErrorTask's dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.PersonDetailPageView;

 final class PersonRetryListener implements android.content.DialogInterface.OnClickListener
  {
PersonRetryListener(PersonErrorTask personError)
{
  owner=personError;    
}
private PersonErrorTask owner;
public void onClick(DialogInterface dialog, int which)
{
    new Thread(PersonDetailPageView.getLoadTask(owner.parent.view)).start();
  // PersonLoadTask dismisses this progress dialog on each of its paths once the load ends.
  PersonDetailPageView.getProgressDialog(owner.parent.view).show();
}
  }
