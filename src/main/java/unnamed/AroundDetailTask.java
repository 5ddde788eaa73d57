package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopAroundDetailView;
import com.pelnolin.client32078094878.R;

/**
 * Loads one shop around me (action 281) by shopId, or by the action's ActionParam when shopId is
 * 0, then opens it in a new BaseActivity screen (mode 0, or 1 for a result) or adds the detail
 * view to the given container (mode < 0).
 */
public final class AroundDetailTask extends AsyncTask
{
	private Context context;
	private ActionItem actionItem;
	private int mode;
	private int shopId;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progressDialog;
	private ApiResult status;

	public AroundDetailTask(Context context, ActionItem actionItem, int mode, int shopId, ActionOptions innerItem, LayoutRelative parentContainer, RelativeLayout.LayoutParams _layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.shopId = shopId;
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
			String query = shopId > 0 ? "ShopID=" + shopId : actionItem.actionParam;
			String url = ServerConfig.getBaseUrl(context, "") + "/weshop/shoploc/wsshopdetail." + ServerConfig.extension + "?" + query + ServerConfig.getCommonParams(context);
			JsonObject jo = NetworkHelper.getJsonWithCache(context, url, 0, true, false);
			status = new ApiResult(jo.getJsonObject("StatusInfo"));
			return new ShopAroundInfo(jo.has("Shop") ? jo.getJsonObject("Shop") : new JsonObject());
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
		ShopAroundInfo info = (ShopAroundInfo) resultObject;
		progressDialog.dismiss();
		if (info == null)
		{
			ActionLauncher.postActionMessage((Activity) context, context.getString(R.string.errorstring6), null);
			return;
		}
		if (!status.success)
		{
			ActionLauncher.postActionMessage((Activity) context, status.message, status);
			return;
		}
		if (mode >= 0)
		{
			Intent intent = new Intent(context, BaseActivity.class);
			intent.putExtra("AroundShopDetail", info);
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
			WeShopAroundDetailView detailView = new WeShopAroundDetailView(context);
			detailView.setLayoutParams(layoutParams);
			detailView.bind((BaseActivity) context, info);
			container.addView(detailView);
		}
	}
}
