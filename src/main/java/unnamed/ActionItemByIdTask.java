package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Link "actionitem:<id>": loads the action item with that id (/content/ZActionitem) and starts it.
 */
public final class ActionItemByIdTask extends AsyncTask {
	private Activity activity;
	private int actionItemId;
	private LoadingDialog dialog;

	public ActionItemByIdTask(Activity activity, int actionItemId) {
		this.activity = activity;
		this.actionItemId = actionItemId;
		this.dialog = LoadingDialog.show(activity);
		this.dialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			return ApiHelper.getActionItem(this.activity, false, this.actionItemId).item;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		this.dialog.dismiss();
		if (result != null)
			ActionLauncher.startAction(this.activity, (ActionItem) result, null);
	}
}
