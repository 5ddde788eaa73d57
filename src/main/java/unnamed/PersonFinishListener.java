/*
 * Finishes the activity behind the person page when the close button of PersonErrorTask's dialog
 * is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.PersonDetailPageView;

  final class PersonFinishListener implements android.content.DialogInterface.OnClickListener
  {
 PersonFinishListener(PersonErrorTask personError)
{
  owner=personError;    
}
private PersonErrorTask owner;
public void onClick(DialogInterface dialog, int which)
{
  // The activity is reached through PersonErrorTask, then PersonLoadTask, then the page view.
  PersonDetailPageView.getActivity(owner.parent.view).finish();
}
  }
