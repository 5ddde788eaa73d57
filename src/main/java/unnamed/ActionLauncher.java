package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.ImageViewerActivity;
import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.MyCouponActivity;
import com.pelnolin.client3207809.PaylistActivity;
import com.pelnolin.client3207809.WeShopArgueActivity;
import com.pelnolin.client32078094878.R;
import com.google.zxing.client.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes an ActionItem either to a background task or to an Activity intent. The handler binds to
 * the Looper of the thread that first loads this class, and postActionMessage runs its dialogs on
 * that thread.
 */
public final class ActionLauncher {
	static Handler handler = new Handler();

	// 按 actionType 启动后台任务，或生成 Intent 打开对应界面
	private static void dispatchAction(Context paramContext,
			ActionItem paramActionItem, String paramString, int paramInt,
			ActionOptions paramActionOptions) {
		Intent intent = null;
		// 为 true 时把 ActionItem 等参数一并传给目标界面
		boolean forwardItem = false;
		// A positive dynaId takes priority over actionType. The module task handles it and the
		// switch is never reached.
		if (paramActionItem.dynaId > 0) {
			new OpenModuleTask(paramContext, paramActionItem, paramString,
					1, paramActionOptions, null, null).execute();
			return;
		}
		// Cases that start a task or an activity themselves return here. Only cases that leave
		// intent set reach the shared launch at the end.
		switch (paramActionItem.actionType) {
		case 1:
			new ListLoadAndOpenTask(paramContext, paramActionItem, paramString,
					1, paramActionOptions, null, null).execute();
			return;
		case 2:
			new ContentLoadTask2(paramContext, paramActionItem, paramString,
					1, paramActionOptions, null, null).execute();
			return;
		case 3:
			new ActionFormTask(paramContext, paramActionItem, paramString, 0,
					1, paramActionOptions, null, null).execute();
			return;
		case 10:
			intent = new Intent(paramContext, BaseActivity.class);
			forwardItem = true;
			break;
		case 11:
			intent = new Intent(paramContext, ImageViewerActivity.class);
			forwardItem = true;
			break;
		case 14: { // 外部App
			// For example, actionParam "&PackageID=a.b.c" gives package "a.b.c". Only launcher
			// activities are scanned, and the first one whose package matches supplies the class
			// name.
			String package2 = paramActionItem.actionParam.replace("&PackageID=", "");
			Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
			launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			ApiHelper.logDebug("CheckNewService", package2);
			List<ResolveInfo> activities = paramContext.getPackageManager()
					.queryIntentActivities(launcherIntent, 0);
			// str stays empty when no launcher activity matches, which selects the fallback below.
			String str = "";
			for (int j = 0; j < activities.size(); j++) {
				ApiHelper
						.logDebug(
								"CheckNewService",
								activities.get(j).activityInfo.packageName);
				if (activities.get(j).activityInfo.packageName
						.equals(package2)) {
					str = activities.get(j).activityInfo.name;
					break;
				}
			}

			// 未安装该应用时改用 BaseActivity 打开
			if (str.equals("")) {
				intent = new Intent(paramContext, BaseActivity.class);
				forwardItem = true;
			} else {
				intent = new Intent();
				intent.setClassName(package2, str);
			}
			break;
		}
		case 15: {
			intent = new Intent(paramContext, PaylistActivity.class);
			Bundle bundle = new Bundle();
			// Because forwardItem is true, the shared launch below puts "ActionItem" again and
			// replaces this value with the copy that has the parameter appended.
			bundle.putSerializable("ActionItem", paramActionItem);
			intent.putExtras(bundle);
			forwardItem = true;
			break;
		}
		case 16:
			// Type 16 leaves intent null, so nothing is launched.
			break;
		case 100: {
			// sourceId is used as the phone number. DIAL only fills in the dialer and does not
			// place the call.
			Uri localUri = Uri.parse("tel:" + paramActionItem.sourceId);
			intent = new Intent(Intent.ACTION_DIAL, localUri);
			break;
		}
		case 101:
		case 102:
			// Types 101 and 102 both open sourceId as a URI in whatever app handles VIEW.
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(paramActionItem.sourceId));
			break;
		case 103: { // 扫描二维码
			intent = new Intent(paramContext, CaptureActivity.class);
			Bundle localBundle = new Bundle();
			localBundle.putSerializable("ActionItem", paramActionItem);
			intent.putExtras(localBundle);
			forwardItem = true;
			break;
		}
		case 104:
		case 105:
			// When wxApi is null this check is skipped and sharing still starts. The warning cast
			// needs paramContext to be an Activity.
			if ((MyApplication.wxApi != null)
					&& (!MyApplication.wxApi.isWXAppInstalled())) {
				postActionMessage((Activity) paramContext, paramContext
						.getString(R.string.msg_share_installwx), null);
				return;
			}
			// The last argument is true only for type 105; type 104 passes false.
			new ShareTask(paramActionItem.imageUrl, paramActionItem.sourceId, paramActionItem.description, paramActionItem.actionName, paramActionItem.actionType == 105)
					.execute();
			return;
		case 202:
			new DetailOpenTask(paramContext, paramActionItem, 1,
					paramActionOptions, null, null).execute();
			return;
		case 203:
			new ListLoadAndOpenTask(paramContext, paramActionItem, "", 1,
					paramActionOptions, null, null).execute();
			return;
		case 210:
			new ActionLaunchTask(paramContext, paramActionItem, 1,
					paramActionOptions, null, null).execute();
			return;
		case 220:
		case 222:
			new LoadCommentsTask(paramContext, paramActionItem, 1,
					paramActionOptions, null, null).execute();
			return;
		case 230:
			new OrderConfirmTask(paramContext, paramActionItem, 1, paramActionOptions,
					null, null).execute();
			return;
		case 231:
			new PayStartTask(paramContext, paramActionItem).execute();
			return;
		case 232:
			new MyOrderTask(paramContext, paramActionItem, 1, paramActionOptions,
						null, null).execute();
			return;
		case 233:
			new LogisticTask(paramContext, paramActionItem, 1, paramActionOptions,
					null, null).execute();
			return;
		case 234:
			intent = new Intent(paramContext, BaseActivity.class);
			intent.putExtra("ActionItem", paramActionItem);
			((Activity) paramContext).startActivityForResult(intent, 60235);
			return;
		case 235:
			new OrderCloseTask(paramContext, paramActionItem, paramString)
					.execute();
			return;
		case 237:
			new NotifySendGoodsTask(paramContext, paramActionItem).execute();
			return;
		case 238:
			new OrderDetailTask(paramContext, paramActionItem, 1, null,
					null, null).execute();
			return;
		case 240:
			new MessageHistoryTask(paramContext, paramActionItem, 1,
					paramActionOptions, null, null).execute();
			return;
		case 241:
			new LastMessageTask(paramContext, paramActionItem, 1, paramActionOptions,
					null, null).execute();
			return;
		case 244:
		case 245:
			intent = new Intent(paramContext,
					WeShopArgueActivity.class);
			intent.putExtra("ActionItem", paramActionItem);
			break;
		case 250:
			new ShopCartTask(paramContext, paramActionItem, 1,
					paramActionOptions, null, null).execute();
			return;
		case 260:
			new OpenUserInfoTask(paramContext, paramActionItem, paramString, 1, paramActionOptions, null, null)
					.execute();
			return;
		case 261:
			new ListInfoTask(paramContext, paramActionItem, 1,
					paramActionOptions, null, null).execute();
			return;
		case 262:
			new RequestTask(paramContext, paramActionItem, 1,
					paramActionOptions, null, null).execute();
			return;
		case 270:
			intent = new Intent(paramContext, MyCouponActivity.class);
			((Activity) paramContext).startActivity(intent);
			return;
		case 271:
			new CouponListTask(paramContext, paramActionItem, 1,
					paramActionOptions, null, null).execute();
			return;
		case 280:
			new AroundListTask(paramContext, paramActionItem, 1, 1, paramActionOptions, null, null).execute();
			return;
		case 281:
			new AroundDetailTask(paramContext, paramActionItem, 1, 0, paramActionOptions, null, null).execute();
			return;
		case 200008:
			new OrderCartTask(paramContext, paramActionItem, 1,
					paramActionOptions, null, null).execute();
			return;
		case 200009:
			new PersonalCenterTask(paramContext, paramActionItem, 1,
					paramActionOptions, null, null).execute();
			return;
		case 200010:
			new ShopHomeTask(paramContext, paramActionItem, 1, paramActionOptions,
					null, null).execute();
			return;
		default:
			break;
		}
		
		// Shared launch for every case that set intent. paramContext is cast to Activity, so a
		// Context of any other kind throws ClassCastException here.
		if (intent != null) {
			intent.putExtra("InnerItem", paramActionOptions);
			if (forwardItem) {
				// The copy's actionParam gets paramString appended, e.g. "id=5" + "1" gives
				// "id=51". The "ActionParam" extra reads paramActionItem.actionParam without the
				// suffix.
				ActionItem localActionItem = paramActionItem.copy();
				localActionItem.actionParam = (paramActionItem.actionParam + paramString);
				intent.putExtra("ActionItem", localActionItem);
				intent.putExtra("ZID", paramActionItem.zoneId);
				intent.putExtra("ActionID", paramActionItem.actionId);
				intent.putExtra("SourceID", paramActionItem.sourceId);
				intent.putExtra("ActionParam", paramActionItem.actionParam);
				// setFlags replaces any flags already on the intent. It is applied only when
				// uiBack is false.
				if (!paramActionItem.uiBack)
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				boolean uiWindows = paramActionItem.uiWindows;
			} else {
				// Intents that do not forward the item get this fixed flag value instead.
				intent.setFlags(10239);
			}
			((Activity) paramContext).startActivityForResult(intent, 60234);
		} 
	}

	public static int startAction(Activity paramContext,
			ActionItem paramActionItem, ActionOptions paramActionOptions) {
		return startActionWithParams(paramContext, paramActionItem, "", null,
				paramActionOptions);
	}

	/**
	 * Bypasses the actionType 4 handling in startActionWithParams and always returns 0.
	 */
	public static int startActionFromContext(Context paramContext,
			ActionItem paramActionItem, ActionOptions paramActionOptions) {
		dispatchAction(paramContext, paramActionItem, "", 1, paramActionOptions);
		return 0;
	}

	public static int startActionWithParams(Activity paramActivity,
			ActionItem paramActionItem, String paramString,
			UploadFile[] paramArrayOfUploadFile,
			ActionOptions paramActionOptions) {

		// Type 4 never reaches dispatchAction. It shows a loading dialog and passes it to
		// ActionLoader together with the upload files and the parameter.
		if (paramActionItem.actionType != 4) {
			dispatchAction(paramActivity, paramActionItem, paramString, 1,
					paramActionOptions);
		} else if (paramActionItem.actionType == 4) {
			LoadingDialog localLoadingDialog = LoadingDialog
					.show(paramActivity);
			localLoadingDialog.show();
			new ActionLoader(paramArrayOfUploadFile, paramActivity,paramActionItem, paramString, paramActionOptions,localLoadingDialog).start();
		}

		// The return value is always 0.
		return 0;
	}

	/**
	 * Lists each item's actionName plus a final Cancel entry, so the array is one longer than the
	 * list. For example, 3 items give 4 entries, and index 3 is Cancel. Exceptions while showing
	 * the dialog are swallowed, so in that case nothing appears.
	 */
	public static void showActionChooser(final Activity paramActivity,final ArrayList paramArrayList,final ActionOptions paramActionOptions) {
		AlertDialog.Builder localBuilder = null;
		CharSequence[] arrayOfCharSequence = new CharSequence[1 + paramArrayList.size()];
		for (int i = 0; i < paramArrayList.size(); i++) {
			arrayOfCharSequence[i] = ((ActionItem) paramArrayList.get(i)).actionName;
		}
		arrayOfCharSequence[(-1 + arrayOfCharSequence.length)] = paramActivity
				.getString(R.string.cancel);
		localBuilder = new AlertDialog.Builder(paramActivity);
		localBuilder.setTitle(paramActivity.getString(R.string.selectaction));
		localBuilder.setItems(arrayOfCharSequence, new ListChoiceListener(arrayOfCharSequence, paramActivity, paramArrayList, paramActionOptions));
		try {
			localBuilder.create().show();
		} catch (Exception e) {

		}
	}

	public static void queryActionById(Activity paramActivity, long paramLong) {
		new ActionItemTask(paramActivity).execute(paramLong);
	}

	public static void runActionWithStrings(Activity paramActivity,
			String paramString1, String paramString2) {
		// The arguments reach ShareTextTask in reverse order, with paramString2 first.
		new ShareTextTask(paramActivity).execute(paramString2, paramString1);
	}

	/**
	 * paramResult may be null, as in the WeChat install check.
	 */
	static void postActionMessage(Activity host, String paramMessage,
			ApiResult paramResult) {
		ActionResultHandler resultHandler = null;
		resultHandler = new ActionResultHandler(paramResult, host,paramMessage);
		handler.post(resultHandler);
	}
}
