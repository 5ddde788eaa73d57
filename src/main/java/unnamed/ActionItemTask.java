/*
 * Shows a loading dialog as soon as it is constructed, resolves an action item by its id in the
 * background, then launches the item on the UI thread through ActionLauncher when one was parsed.
 * A failed fetch yields null, so nothing launches, but the dialog is dismissed either way.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

import org.json.JSONObject;

final class ActionItemTask extends AsyncTask
{
	private LoadingDialog dialog = null;
	private Activity activity = null;

	@Override
	protected final Object doInBackground(final Object[] params) {
		return loadActionItem(params);
	}
	
	@Override
	protected final void onPostExecute(final Object result)
	{
		final ActionItem item = (ActionItem)result;
		if(item != null)
		{
			ActionLauncher.startAction(activity, item, null);
		}
		dialog.dismiss();
	}
	
	public ActionItemTask(final Activity activity)
	{
		this.activity = activity;
		this.dialog = LoadingDialog.show(this.activity);
		this.dialog.show();
	}
	
	private ActionItem loadActionItem(final Object ... params)
	{
		try
		{
			final Activity activity = this.activity;
			// params[0] holds the id. If the first parameter is missing or null, this throws, and
			// the catch turns it into a null result.
			final String AIID = params[0].toString();
			final String url = ServerConfig.getBaseUrl(activity, "") + "/content/Share2ActionItem." + 
					ServerConfig.extension + "?AIID=" + AIID + ServerConfig.getCommonParams(activity);
			final JsonObject json = NetworkHelper.getJsonWithCache(activity, url, 0, true, false);
			final ActionItemResult result = new ActionItemResult(json);
			return result.item;
		}
		catch(final Exception e) {
		}
		return null;
	}
}
