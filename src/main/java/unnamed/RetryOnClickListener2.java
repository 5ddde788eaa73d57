/*
 * Starts the content view's loadContent runnable on a new thread when retry is chosen in
 * ErrorDialogTask2's dialog.
 */
package unnamed;

import android.content.DialogInterface;

 final class RetryOnClickListener2 implements android.content.DialogInterface.OnClickListener
  {
RetryOnClickListener2(ErrorDialogTask2 errorDialog)
{
  owner=errorDialog;    
}
private ErrorDialogTask2 owner;
public void onClick(DialogInterface dialog, int which)
{
    new Thread(owner.task.view.loadContent).start();
    return;
}
  }
