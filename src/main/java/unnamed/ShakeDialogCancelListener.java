package unnamed;

import android.content.DialogInterface;

/**
 * Close button of the shake page's "nothing found" message.
 */
final class ShakeDialogCancelListener implements DialogInterface.OnClickListener {
	ShakeDialogCancelListener(ShakeDialogTask task) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
