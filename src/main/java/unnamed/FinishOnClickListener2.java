package unnamed;

import android.content.DialogInterface;

 final class FinishOnClickListener2 implements android.content.DialogInterface.OnClickListener
  {
 FinishOnClickListener2(ErrorDialogTask2 errordialog)
{
    owner=errordialog;    
}
private ErrorDialogTask2 owner;
public void onClick(DialogInterface paramDialogInterface, int paramInt)
{
  // Close finishes the activity that owns the view, not just the dialog.
  owner.task.view.context.finish();
}
  }
