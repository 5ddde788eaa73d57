package unnamed;

import android.content.DialogInterface;

/** The progress dialog can't be cancelled; nothing is left to undo when it goes. */
final class ProgressCancelListener implements DialogInterface.OnCancelListener {
	public final void onCancel(DialogInterface dialog) {
	}
}
