/*
 * Negative-button handler for the exit prompt that BackNavListener shows: it only marks the
 * activity result as cancelled, and the dialog then closes.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class BackDialogCancelListener implements DialogInterface.OnClickListener {

	private BackNavListener parent;
	
	BackDialogCancelListener(BackNavListener parent) { this.parent = parent; }
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.parent.page.task.activity.setResult(Activity.RESULT_CANCELED);
	}
}
