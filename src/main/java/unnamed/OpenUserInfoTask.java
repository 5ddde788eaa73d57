/*
 * Loads the user center in the background and then opens or embeds a user info page with it. The
 * constructor shows a loading dialog at once. doInBackground calls getUserCenter, keeps the result
 * in userInfo and yields null if it throws. onPostExecute then acts on mode: 0 starts BaseActivity
 * with the user info and the action item's fields as extras, 1 starts it for a result, and a
 * negative mode adds a bound WeShopUserInfoView to the container. A failed or missing result posts
 * a message through ActionLauncher instead, and the dialog is dismissed afterwards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class OpenUserInfoTask extends AsyncTask {
	private UserInfoResult userInfo;
	private LayoutRelative container;
	private Context context;
	private ActionItem item;
	/**
	 * Selects the outcome in onPostExecute: below 0 embeds a view, 0 starts the activity, and 1
	 * starts it for a result.
	 */
	private int mode = 0;
	private Intent intent;
	private ActionOptions innerItem;
	private RelativeLayout.LayoutParams layoutParams;
	private String plusParams;
	private LoadingDialog progressDialog;

	@Override
	protected final Object doInBackground(Object[] arg0) {
		return fetchUserInfo();
	}

	@Override
	protected final void onPostExecute(Object result) {
		// null means getUserCenter threw or returned nothing; that case shows the errorstring6
		// message with no status.
		if(result != null) {
			result = (UserInfoResult)result;
			if(((UserInfoResult)result).status.success) {
				if(mode >= 0) {
					intent = new Intent(context, BaseActivity.class);	
					intent.putExtra("UserInfo", userInfo);
					intent.putExtra("PlusParams", plusParams);
					intent.putExtra("ActionItem", item);
					intent.putExtra("ZID", item.zoneId);
					intent.putExtra("ActionID", item.actionId);
					intent.putExtra("SourceID", item.sourceId);		
					intent.putExtra("ActionParam", item.actionParam);
					intent.putExtra("InnerItem", innerItem);
					// Without uiBack the started activity is kept out of the history stack through
					// FLAG_ACTIVITY_NO_HISTORY.
					if(!item.uiBack)
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY); 		
					// Request code 60234 matches the check in ResultRefreshListener2, which
					// reloads user info when this result comes back; mode 1 also needs context to
					// be an Activity.
					if(mode == 0) 
						context.startActivity(intent);
					else if(mode == 1) {
						((Activity)context).startActivityForResult(intent, 60234);
					}
				}
				else {
					// For a negative mode the user info is shown inline: layoutParams are applied
					// before binding, and context is cast to BaseActivity.
					WeShopUserInfoView view = new WeShopUserInfoView(context);
					view.setLayoutParams(layoutParams);
					view.bind((BaseActivity)context, userInfo, plusParams);
					container.addView(view);
				}
			}
			else 
				ActionLauncher.postActionMessage((Activity)context, ((UserInfoResult)result).status.message, ((UserInfoResult)result).status);
		}
		else 
			ActionLauncher.postActionMessage((Activity)context, context.getString(
					R.string.errorstring6), null);
		// Reached after the success, failure and null branches alike, so the dialog shown in the
		// constructor is closed in each case.
		progressDialog.dismiss();
		super.onPostExecute(result);
	}

	public OpenUserInfoTask(Context context, ActionItem item, String plusParams, int mode, ActionOptions innerItem,
			LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
		this.context = context;
		this.item = item;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.plusParams = plusParams;
		progressDialog = LoadingDialog.show(context);
		progressDialog.show();
	}

	private UserInfoResult fetchUserInfo() {
		try {
			// If this throws, userInfo keeps its earlier value, which is null for a new task.
			userInfo = ApiHelper.getUserCenter(context);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return userInfo;
	}
}
