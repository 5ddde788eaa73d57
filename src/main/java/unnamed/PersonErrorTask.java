/*
 * Shows, on the handler's thread, a dialog with the message of an exception caught by
 * PersonLoadTask, with retry handled by PersonRetryListener and close by PersonFinishListener. If
 * building or showing it throws, the exception's stack trace is only printed.
 */
package unnamed;

import android.app.AlertDialog;

import com.pelnolin.client3207809.view.PersonDetailPageView;

final class PersonErrorTask implements Runnable
{
    /**
     * Package-visible so both button listeners can reach the page view through it.
     */
    final PersonLoadTask parent;
  private Exception error;

  PersonErrorTask(PersonLoadTask personLoad,Exception e)
  {
	  this.parent=personLoad;
    error = e;
  }

  public final void run()
  {
    try
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(PersonDetailPageView.getActivity(this.parent.view));
      builder = builder.setIcon(com.pelnolin.client32078094878.R.drawable.icon32x32);
      builder = builder.setTitle(com.pelnolin.client32078094878.R.string.prompt);
      AlertDialog.Builder dialogBuilder = builder.setMessage(this.error.getMessage());
      dialogBuilder.setPositiveButton(com.pelnolin.client32078094878.R.string.retry, new PersonRetryListener(this));
      dialogBuilder.setNegativeButton(com.pelnolin.client32078094878.R.string.close, new PersonFinishListener(this));
      dialogBuilder.show();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
