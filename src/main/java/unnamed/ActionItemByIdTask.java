package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import com.pelnolin.client32078094878.R;

/**
 * Link "actionitem:<id>": loads the action item with that id (/content/ZActionitem) and starts it.
 * params: none, or Boolean isPush when main opens a notification's item.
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
			return ApiHelper.getActionItem(this.activity, params.length > 0 && (Boolean) params[0], this.actionItemId);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		this.dialog.dismiss();
		ActionItemResult r = (ActionItemResult) result;
		if (r != null && r.status.success)
			ActionLauncher.startAction(this.activity, r.item, null);
		else if (r != null)
			Toast.makeText(this.activity, r.status.message, Toast.LENGTH_SHORT).show();
		else
			Toast.makeText(this.activity, R.string.errorstring6, Toast.LENGTH_SHORT).show();
	}
}
