/*
 * Negative button of the order confirmation dialog; it only dismisses the dialog and ignores its
 * constructor argument.
 */
package unnamed;

import android.content.DialogInterface;

final class OrderCancelDialogListener implements DialogInterface.OnClickListener {

	OrderCancelDialogListener(OrderConfirmClickListener parent) {
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
