/*
 * Handles a press on the alert dialog activity's button. Depending on the activity's settings, it
 * returns a result, goes back to the main activity, or launches the activity's stored action
 * through ActionLauncher.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelnolin.client3207809.component.AlertDialogActivity;
import com.pelnolin.client3207809.main;

public final class AlertDialogClickListener implements DialogInterface.OnClickListener {

	private AlertDialogActivity activity;

	public AlertDialogClickListener(AlertDialogActivity activity) {
		this.activity = activity;
	}


	/* (非 Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// 返回结果码并关闭，或跳转到指定动作
		if (AlertDialogActivity.shouldReturnResult(this.activity)) {
		// Types 1, 2 and 6 become the same result code. Any type not listed sets no result, but
		// the activity still finishes below.
		switch (AlertDialogActivity.getResultType(activity)) {
		case 1:
			activity.setResult(1);
			break;
		case 2:
			activity.setResult(2);
			break;
		case 6:
			activity.setResult(6);
			break;
		case 7:
			Intent intent = new Intent(activity, main.class);
			// These flags bring an existing main activity forward and clear the activities above
			// it instead of stacking a new copy. The return then skips finish.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.startActivity(intent);
			return;
		case 8:
			Intent reloadIntent = new Intent(activity, main.class);
			reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			reloadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			reloadIntent.putExtra("RELOAD", true);
			activity.startActivity(reloadIntent);
			return;
		}

		activity.finish();
		} else {
			if (AlertDialogActivity.getAction(activity) != null) {
				ActionLauncher.startAction(activity, AlertDialogActivity.getAction(activity), null);
			}
		}
	}

}
