/*
 * Positive-button handler for the install prompt; it starts installing the payment plugin through
 * UnionPayHelper, using the task's activity.
 */
package unnamed;

import android.content.DialogInterface;

final class InstallUnionPayListener implements DialogInterface.OnClickListener {
	private PayTask task;

	InstallUnionPayListener(PayTask task) {
		this.task = task;
	}

	public final void onClick(DialogInterface dialog, int which) {
		UnionPayHelper.installPlugin(task.activity);
	}
}
