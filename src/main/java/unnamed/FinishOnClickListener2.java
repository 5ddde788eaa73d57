/*
 * Finishes the content view's activity when the close button of ErrorDialogTask2's dialog is
 * pressed, reaching it through the task chain.
 */
package unnamed;

import android.content.DialogInterface;

 final class FinishOnClickListener2 implements android.content.DialogInterface.OnClickListener
  {
 FinishOnClickListener2(ErrorDialogTask2 errorDialog)
{
    owner=errorDialog;    
}
private ErrorDialogTask2 owner;
public void onClick(DialogInterface dialog, int which)
{
  owner.task.view.context.finish();
}
  }
