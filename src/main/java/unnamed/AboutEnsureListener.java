/*
 * Handles the about dialog's negative button; the click adds nothing to the dialog's own
 * dismissal, and the owner argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;

final class AboutEnsureListener
  implements DialogInterface.OnClickListener
{
  AboutEnsureListener(AboutDialogClickListener owner)
  {
  }

  @Override
  public final void onClick(DialogInterface dialog, int id) {
	  //啥也不做
  }
}
