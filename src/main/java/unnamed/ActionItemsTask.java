package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Link "actionitems:<zone id>": loads the zone's action items (/content/ZIDItems) and starts the
 * first; with several items the page shows them all as sub tabs. params: zone id, Boolean isPush.
 */
final class ActionItemsTask extends AsyncTask {
	private Activity activity;
	private LoadingDialog dialog;

	ActionItemsTask(Activity activity) {
		this.activity = activity;
		this.dialog = LoadingDialog.show(activity);
		this.dialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			return ApiHelper.getZidItems(this.activity, Integer.parseInt(params[0].toString()),
					((Boolean) params[1]).booleanValue(), false);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object result) {
		this.dialog.dismiss();
		ActionGroup group = (ActionGroup) result;
		if (group == null || group.items.size() == 0)
			return;
		ActionLauncher.startAction(this.activity, group.items.get(0),
				group.items.size() > 1 ? new ActionOptions(true, group, null) : null);
	}
}
