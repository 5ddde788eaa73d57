package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.ActionView;
import com.pelnolin.client32078094878.R;

/**
 * Loads a form page (action type 3, /action/Show), then opens BaseActivity with it (mode 0/1) or
 * embeds an ActionView into the container (negative mode).
 */
public final class ActionFormTask extends AsyncTask {
	private Context context;
	private ActionItem actionItem;
	private String param;
	private int shareType;
	private int mode;
	private ActionOptions innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	private LoadingDialog progressDialog;
	private FormResponse form;

	public ActionFormTask(Context context, ActionItem actionItem, String param, int shareType, int mode,
			ActionOptions innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.actionItem = actionItem;
		this.param = param;
		this.shareType = shareType;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.progressDialog = LoadingDialog.show(context);
		this.progressDialog.show();
	}

	protected final Object doInBackground(Object[] params) {
		try {
			this.form = ApiHelper.loadActionPage(this.context, this.actionItem.zoneId, this.actionItem.actionId,
					this.actionItem.sourceId, this.actionItem.actionParam + (this.param == null ? "" : this.param),
					this.actionItem, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return this.form;
	}

	protected final void onPostExecute(Object result) {
		if (this.form == null) {
			ActionLauncher.postActionMessage((Activity) this.context, this.context.getString(R.string.errorstring6), null);
		} else if (!this.form.status.success) {
			ActionLauncher.postActionMessage((Activity) this.context, this.form.status.message, this.form.status);
		} else if (this.mode >= 0) {
			Intent intent = new Intent(this.context, BaseActivity.class);
			intent.putExtra("ApiFormShowList", this.form);
			intent.putExtra("ShareType", this.shareType);
			intent.putExtra("ActionItem", this.actionItem);
			intent.putExtra("InnerItem", this.innerItem);
			if (!this.actionItem.uiBack)
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			if (this.mode == 0)
				this.context.startActivity(intent);
			else if (this.mode == 1)
				((Activity) this.context).startActivityForResult(intent, 60234);
		} else {
			ActionView actionView = new ActionView(this.context);
			actionView.setLayoutParams(this.layoutParams);
			actionView.bind((BaseActivity) this.context, this.actionItem, this.form, this.shareType);
			this.container.addView(actionView);
		}
		this.progressDialog.dismiss();
	}
}
