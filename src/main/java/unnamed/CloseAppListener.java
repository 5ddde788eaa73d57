/*
 * Dialog button handler that finishes the activity behind the RegisterTask's context, which must
 * be an Activity or the cast fails.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

final class CloseAppListener implements DialogInterface.OnClickListener {
	private RegisterFailRunnable runnable;

	CloseAppListener(RegisterFailRunnable runnable) {
		this.runnable = runnable;
	}

	public final void onClick(DialogInterface dialog,
			int which) {
		((Activity) runnable.task.context).finish();
	}
}
