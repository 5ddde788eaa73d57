/*
 * Negative-button handler that only dismisses the dialog; the task argument is not kept.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener3 implements DialogInterface.OnClickListener {

	CancelDialogListener3(PayTask task) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
