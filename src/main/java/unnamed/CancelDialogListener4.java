/*
 * Negative button of the delete confirmation dialog; it only dismisses the dialog and ignores the
 * listener it is given.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener4 implements DialogInterface.OnClickListener {
	CancelDialogListener4(DeleteClickListener deleteClick) {	
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
