package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.pelnolin.client3207809.MyApplication;

/**
 * Positive-button handler for BackNavListener's exit prompt, which confirms leaving the app.
 */
final class BackDialogConfirmListener implements DialogInterface.OnClickListener {

	private BackNavListener parent;
	
	BackDialogConfirmListener(BackNavListener parent) { this.parent = parent; }
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The result is set before all activities are closed through MyApplication, so RESULT_OK
		// is in place when they finish.
		this.parent.page.task.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.finishAllActivities();
	}
}
