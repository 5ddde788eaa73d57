/*
 * Negative button of the update dialog; it keeps nothing and does nothing on click, leaving
 * dismissal to the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class UpdateCancelListener
  implements DialogInterface.OnClickListener
{
  UpdateCancelListener(UpdateDialogRunnable dialog)
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
  }
}
