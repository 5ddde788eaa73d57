/*
 * Negative-button handler for the exit prompt shown when the floating back button is tapped at the
 * first page; it only sets RESULT_CANCELED.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class HtmlDragCancelListener implements DialogInterface.OnClickListener {

	private HtmlDragTouchListener parent;

	HtmlDragCancelListener(HtmlDragTouchListener parent) { this.parent = parent; }

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.parent.host.task.activity.setResult(Activity.RESULT_CANCELED);
	}
}
