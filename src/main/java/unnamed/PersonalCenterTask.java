package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopPersonalCenterView;
import com.pelnolin.client32078094878.R;

/**
 * Loads the first page of a user's home page (action 200009, ActionParam "&hpUid=..."), then
 * opens it in a new BaseActivity screen (mode 0, or 1 for a result) or adds the page to the given
 * container (mode < 0).
 */
public final class PersonalCenterTask extends AsyncTask
{
	private Context context;
	private ActionItem actionItem;
	private int mode;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progressDialog;

	public PersonalCenterTask(Context context, ActionItem actionItem, int mode, ActionOptions innerItem, LayoutRelative parentContainer, RelativeLayout.LayoutParams _layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.container = parentContainer;
		this.layoutParams = _layoutParams;
		this.progressDialog = LoadingDialog.show(context);
		this.progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] params)
	{
		try
		{
			return ApiHelper.getHomepage(context, actionItem.actionParam, 1, 20);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object resultObject)
	{
		PageResult result = (PageResult) resultObject;
		progressDialog.dismiss();
		if (result == null)
		{
			ActionLauncher.postActionMessage((Activity) context, context.getString(R.string.errorstring6), null);
			return;
		}
		if (!result.status.success)
		{
			ActionLauncher.postActionMessage((Activity) context, result.status.message, result.status);
			return;
		}
		if (mode >= 0)
		{
			Intent intent = new Intent(context, BaseActivity.class);
			intent.putExtra("HomePage", result);
			intent.putExtra("ActionItem", actionItem);
			intent.putExtra("ZID", actionItem.zoneId);
			intent.putExtra("ActionID", actionItem.actionId);
			intent.putExtra("SourceID", actionItem.sourceId);
			intent.putExtra("ActionParam", actionItem.actionParam);
			if (mode == 0)
				context.startActivity(intent);
			else if (mode == 1)
				((Activity) context).startActivityForResult(intent, 60234);
		}
		else
		{
			WeShopPersonalCenterView page = new WeShopPersonalCenterView(context);
			page.setLayoutParams(layoutParams);
			page.bind((BaseActivity) context, actionItem, result);
			container.addView(page);
		}
	}
}
