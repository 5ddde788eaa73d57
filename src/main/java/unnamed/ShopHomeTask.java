package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopShopHomeView;
import com.pelnolin.client32078094878.R;

/**
 * Loads a shop's home page (action 200010) from WsShopIndex, then opens it: mode >= 0 in a new
 * BaseActivity (extra "ShopHomeIndex"), otherwise inside the given container.
 */
public final class ShopHomeTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	private int mode;
	private ActionOptions innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progressDialog;

	public ShopHomeTask(Context context, ActionItem actionItem, int mode, ActionOptions innerItem,
			LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.progressDialog = LoadingDialog.show(context);
		this.progressDialog.show();
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			String url = ServerConfig.getBaseUrl(context, "") + "/weshop/shop/WsShopIndex."
					+ ServerConfig.extension + "?" + actionItem.actionParam
					+ ServerConfig.getCommonParams(context);
			return new ShopHomeIndex(NetworkHelper.getJsonWithCache(context, url, 0, true, false));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object resultObject) {
		ShopHomeIndex shop = (ShopHomeIndex) resultObject;
		if (shop == null) {
			ActionLauncher.postActionMessage((Activity) context, context.getString(R.string.errorstring6), null);
		} else if (!shop.result.success) {
			ActionLauncher.postActionMessage((Activity) context, shop.result.message, shop.result);
		} else if (mode >= 0) {
			Intent intent = new Intent(context, BaseActivity.class);
			intent.putExtra("ShopHomeIndex", shop);
			intent.putExtra("ActionItem", actionItem);
			intent.putExtra("InnerItem", innerItem);
			if (!actionItem.uiBack)
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			if (mode == 0)
				context.startActivity(intent);
			else
				((Activity) context).startActivityForResult(intent, 60234);
		} else {
			WeShopShopHomeView view = new WeShopShopHomeView(context);
			view.setLayoutParams(layoutParams);
			view.bind((BaseActivity) context, actionItem, shop);
			container.addView(view);
		}
		progressDialog.dismiss();
		super.onPostExecute(resultObject);
	}
}
