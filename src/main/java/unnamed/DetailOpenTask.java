package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopDetailPageView;
import com.pelnolin.client32078094878.R;

/**
 * Loads a WeShop product (action type 202, /weshop/item/WsItemDetail), then opens BaseActivity
 * with it (mode 0/1) or embeds a WeShopDetailPageView into the container (negative mode).
 */
public final class DetailOpenTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	private int mode;
	private ActionOptions innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progressDialog;
	private WeShopItemInfo data;

	public DetailOpenTask(Context context, ActionItem actionItem, int mode, ActionOptions innerItem,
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

	protected final Object doInBackground(Object[] params) {
		try {
			String url = ServerConfig.getBaseUrl(this.context, this.actionItem.apiUrl) + "/weshop/item/WsItemDetail."
					+ ServerConfig.extension + "?" + this.actionItem.actionParam + ServerConfig.getCommonParams(this.context);
			this.data = new WeShopItemInfo(NetworkHelper.getJsonWithCache(this.context, url, 0, true, false));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return this.data;
	}

	protected final void onPostExecute(Object result) {
		if (this.data == null) {
			ActionLauncher.postActionMessage((Activity) this.context, this.context.getString(R.string.errorstring6), null);
		} else if (!this.data.status.success) {
			ActionLauncher.postActionMessage((Activity) this.context, this.data.status.message, this.data.status);
		} else if (this.mode >= 0) {
			Intent intent = new Intent(this.context, BaseActivity.class);
			intent.putExtra("WeShopItemInfo", this.data);
			intent.putExtra("ActionItem", this.actionItem);
			intent.putExtra("InnerItem", this.innerItem);
			if (!this.actionItem.uiBack)
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			if (this.mode == 0)
				this.context.startActivity(intent);
			else if (this.mode == 1)
				((Activity) this.context).startActivityForResult(intent, 60234);
		} else {
			WeShopDetailPageView view = new WeShopDetailPageView(this.context);
			view.setLayoutParams(this.layoutParams);
			view.bind((BaseActivity) this.context, this.actionItem, this.data);
			this.container.addView(view);
		}
		this.progressDialog.dismiss();
	}
}
