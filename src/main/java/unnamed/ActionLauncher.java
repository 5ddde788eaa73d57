/*
 * Turns an ActionItem into work. dispatchAction either starts a background task for the item's
 * actionType, or for any item with a positive dynaId, or builds an Intent and launches it from the
 * context, which must then be an Activity. startAction and startActionWithParams take an Activity
 * and send actionType 4 to ActionLoader behind a loading dialog. startActionFromContext always
 * calls dispatchAction with an empty extra parameter. showActionChooser lets the user pick one of
 * several items, and postActionMessage hands a message to ActionResultHandler on the shared
 * handler.
 */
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

public final class ActionLauncher {
	/**
	 * Created when the class loads. The no-argument Handler binds to that thread's Looper, so the
	 * class must first be used on a thread that has one, normally the main thread.
	 */
	static Handler handler = new Handler();

	// 按 actionType 启动后台任务，或生成 Intent 打开对应界面
	private static void dispatchAction(Context context,
			ActionItem actionItem, String extraParam, int mode,
			ActionOptions options) {
		Intent intent = null;
		// 为 true 时把 ActionItem 等参数一并传给目标界面
		boolean forwardItem = false;
		// A positive dynaId wins over actionType, so the item is opened through OpenModuleTask
		// whatever its type.
		if (actionItem.dynaId > 0) {
			new OpenModuleTask(context, actionItem, extraParam,
					1, options, null, null).execute();
			return;
		}
		// Task cases return at once and never reach the shared launch below; only cases that break
		// with intent set are started there.
		switch (actionItem.actionType) {
		case 1:
			new ListLoadAndOpenTask(context, actionItem, extraParam,
					1, options, null, null).execute();
			return;
		case 2:
			new ContentLoadTask2(context, actionItem, extraParam,
					1, options, null, null).execute();
			return;
		case 3:
			new ActionFormTask(context, actionItem, extraParam, 0,
					1, options, null, null).execute();
			return;
		case 10:
			intent = new Intent(context, BaseActivity.class);
			forwardItem = true;
			break;
		case 11:
			intent = new Intent(context, ImageViewerActivity.class);
			forwardItem = true;
			break;
		case 14: { // 外部App
			// actionParam carries the package name behind a marker, e.g.
			// "&PackageID=com.example.app" gives "com.example.app".
			String packageName = actionItem.actionParam.replace("&PackageID=", "");
			Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
			launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			ApiHelper.logDebug("CheckNewService", packageName);
			// Lists every launcher activity on the device; the first whose package equals
			// packageName supplies the class to start.
			List<ResolveInfo> activities = context.getPackageManager()
					.queryIntentActivities(launcherIntent, 0);
			// className stays empty when no launcher activity matches, which selects the fallback below.
			String className = "";
			for (int j = 0; j < activities.size(); j++) {
				ApiHelper
						.logDebug(
								"CheckNewService",
								activities.get(j).activityInfo.packageName);
				if (activities.get(j).activityInfo.packageName
						.equals(packageName)) {
					className = activities.get(j).activityInfo.name;
					break;
				}
			}

			// 未安装该应用时改用 BaseActivity 打开
			if (className.equals("")) {
				intent = new Intent(context, BaseActivity.class);
				forwardItem = true;
			} else {
				intent = new Intent();
				// With an explicit component, the other app's launcher activity starts directly
				// and no chooser appears.
				intent.setClassName(packageName, className);
			}
			break;
		}
		case 15: {
			intent = new Intent(context, PaylistActivity.class);
			Bundle bundle = new Bundle();
			// Because forwardItem is true, the shared launch later puts the copied item under the
			// same "ActionItem" key, replacing this one.
			bundle.putSerializable("ActionItem", actionItem);
			intent.putExtras(bundle);
			forwardItem = true;
			break;
		}
		case 16:
			// Leaves intent null, so type 16 launches nothing.
			break;
		case 100: {
			// sourceId is the phone number, e.g. "tel:123"; ACTION_DIAL only opens the dialer with
			// it filled in and places no call.
			Uri uri = Uri.parse("tel:" + actionItem.sourceId);
			intent = new Intent(Intent.ACTION_DIAL, uri);
			break;
		}
		case 101:
		case 102:
			intent = new Intent(Intent.ACTION_VIEW);
			// sourceId is taken as a full URI and handed to whatever app handles ACTION_VIEW for
			// it.
			intent.setData(Uri.parse(actionItem.sourceId));
			break;
		case 103: { // 扫描二维码
			intent = new Intent(context, CaptureActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("ActionItem", actionItem);
			intent.putExtras(bundle);
			forwardItem = true;
			break;
		}
		case 104:
		case 105:
			// When wxApi is null this check is skipped and sharing still starts. The warning cast
			// needs context to be an Activity.
			if ((MyApplication.wxApi != null)
					&& (!MyApplication.wxApi.isWXAppInstalled())) {
				postActionMessage((Activity) context, context
						.getString(R.string.msg_share_installwx), null);
				return;
			}
			// The last argument is true for 105 and false for 104, which is the only difference
			// between the two types here.
			new ShareTask(actionItem.imageUrl, actionItem.sourceId, actionItem.description, actionItem.actionName, actionItem.actionType == 105)
					.execute();
			return;
		case 202:
			new DetailOpenTask(context, actionItem, 1,
					options, null, null).execute();
			return;
		case 203:
			new ListLoadAndOpenTask(context, actionItem, "", 1,
					options, null, null).execute();
			return;
		case 210:
			new ReceiverAddressMgtTask(context, actionItem, 1,
					options, null, null).execute();
			return;
		case 220:
		case 222:
			new LoadCommentsTask(context, actionItem, 1,
					options, null, null).execute();
			return;
		case 230:
			new OrderConfirmTask(context, actionItem, 1, options,
					null, null).execute();
			return;
		case 231:
			new PayStartTask(context, actionItem).execute();
			return;
		case 232:
			new MyOrderTask(context, actionItem, 1, options,
						null, null).execute();
			return;
		case 233:
			new LogisticTask(context, actionItem, 1, options,
					null, null).execute();
			return;
		case 234:
			intent = new Intent(context, BaseActivity.class);
			// Type 234 starts with request code 60235 and returns, so it gets none of the shared
			// extras or flags.
			intent.putExtra("ActionItem", actionItem);
			((Activity) context).startActivityForResult(intent, 60235);
			return;
		case 235:
			new OrderCloseTask(context, actionItem, extraParam)
					.execute();
			return;
		case 237:
			new NotifySendGoodsTask(context, actionItem).execute();
			return;
		case 238:
			// Unlike its neighbours, type 238 passes null instead of the caller's options.
			new OrderDetailTask(context, actionItem, 1, null,
					null, null).execute();
			return;
		case 240:
			new MessageHistoryTask(context, actionItem, 1,
					options, null, null).execute();
			return;
		case 241:
			new LastMessageTask(context, actionItem, 1, options,
					null, null).execute();
			return;
		case 244:
		case 245:
			intent = new Intent(context,
					WeShopArgueActivity.class);
			// Types 244 and 245 break with forwardItem false, so the shared launch adds only
			// InnerItem and the fixed flags.
			intent.putExtra("ActionItem", actionItem);
			break;
		case 250:
			new ShopCartTask(context, actionItem, 1,
					options, null, null).execute();
			return;
		case 260:
			new OpenUserInfoTask(context, actionItem, extraParam, 1, options, null, null)
					.execute();
			return;
		case 261:
			new ListInfoTask(context, actionItem, 1,
					options, null, null).execute();
			return;
		case 262:
			new RequestTask(context, actionItem, 1,
					options, null, null).execute();
			return;
		case 270:
			intent = new Intent(context, MyCouponActivity.class);
			((Activity) context).startActivity(intent);
			return;
		case 271:
			new CouponListTask(context, actionItem, 1,
					options, null, null).execute();
			return;
		case 280:
			new AroundListTask(context, actionItem, 1, 1, options, null, null).execute();
			return;
		case 281:
			new AroundDetailTask(context, actionItem, 1, 0, options, null, null).execute();
			return;
		case 200008:
			new OrderCartTask(context, actionItem, 1,
					options, null, null).execute();
			return;
		case 200009:
			new PersonalCenterTask(context, actionItem, 1,
					options, null, null).execute();
			return;
		case 200010:
			new ShopHomeTask(context, actionItem, 1, options,
					null, null).execute();
			return;
		default:
			break;
		}
		
		// Shared launch for every case that set intent. context is cast to Activity, so a
		// Context of any other kind throws ClassCastException here.
		if (intent != null) {
			// Every launched intent carries the caller's options as InnerItem, even when they are
			// null.
			intent.putExtra("InnerItem", options);
			if (forwardItem) {
				// The copy's actionParam gets extraParam appended, e.g. "id=5" + "1" gives
				// "id=51". The "ActionParam" extra reads actionItem.actionParam without the
				// suffix.
				ActionItem itemCopy = actionItem.copy();
				itemCopy.actionParam = (actionItem.actionParam + extraParam);
				intent.putExtra("ActionItem", itemCopy);
				intent.putExtra("ZID", actionItem.zoneId);
				intent.putExtra("ActionID", actionItem.actionId);
				intent.putExtra("SourceID", actionItem.sourceId);
				intent.putExtra("ActionParam", actionItem.actionParam);
				// setFlags replaces any earlier flags. With uiBack false, the target is not kept
				// in the back stack once left.
				if (!actionItem.uiBack)
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				boolean uiWindows = actionItem.uiWindows;
			} else {
				// Non-forwarded intents get this fixed flag set in place of any flags they had.
				intent.setFlags(10239);
			}
			((Activity) context).startActivityForResult(intent, 60234);
		} 
	}

	/**
	 * Starts an item with no extra parameter and no upload files, so type 4 reaches ActionLoader
	 * with an empty parameter.
	 */
	public static int startAction(Activity activity,
			ActionItem actionItem, ActionOptions options) {
		return startActionWithParams(activity, actionItem, "", null,
				options);
	}

	/**
	 * Calls dispatchAction directly, so actionType 4 falls to the default branch and launches
	 * nothing. The result is always 0.
	 */
	public static int startActionFromContext(Context context,
			ActionItem actionItem, ActionOptions options) {
		dispatchAction(context, actionItem, "", 1, options);
		return 0;
	}

	public static int startActionWithParams(Activity activity,
			ActionItem actionItem, String extraParam,
			UploadFile[] uploadFiles,
			ActionOptions options) {

		// Type 4 never reaches dispatchAction. It shows a loading dialog and passes it to
		// ActionLoader together with the upload files and the parameter.
		if (actionItem.actionType != 4) {
			dispatchAction(activity, actionItem, extraParam, 1,
					options);
		} else if (actionItem.actionType == 4) {
			LoadingDialog loadingDialog = LoadingDialog
					.show(activity);
			loadingDialog.show();
			new ActionLoader(uploadFiles, activity,actionItem, extraParam, options,loadingDialog).start();
		}

		// Both branches return 0, so the value says nothing about the outcome.
		return 0;
	}

	public static void showActionChooser(final Activity activity,final ArrayList actions,final ActionOptions options) {
		AlertDialog.Builder builder = null;
		// One slot more than actions for the cancel entry: three actions give four choices, with
		// cancel at index 3.
		CharSequence[] choices = new CharSequence[1 + actions.size()];
		for (int i = 0; i < actions.size(); i++) {
			choices[i] = ((ActionItem) actions.get(i)).actionName;
		}
		choices[(-1 + choices.length)] = activity
				.getString(R.string.cancel);
		builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getString(R.string.selectaction));
		builder.setItems(choices, new ListChoiceListener(choices, activity, actions, options));
		// Any exception while creating or showing the dialog is swallowed, so the chooser just
		// does not appear.
		try {
			builder.create().show();
		} catch (Exception e) {

		}
	}

	public static void queryActionById(Activity activity, long itemId) {
		// Hands the id to ActionItemTask and executes it.
		new ActionItemTask(activity).execute(itemId);
	}

	public static void runActionWithStrings(Activity activity,
			String paramString1, String paramString2) {
		// The two strings reach ShareTextTask in reverse order, paramString2 first and then
		// paramString1.
		new ShareTextTask(activity).execute(paramString2, paramString1);
	}

	/**
	 * result may be null, as in the WeChat install check.
	 */
	static void postActionMessage(Activity host, String message,
			ApiResult result) {
		ActionResultHandler resultHandler = null;
		// ActionResultHandler runs later on the handler's Looper thread, so this can be called
		// from a background task.
		resultHandler = new ActionResultHandler(result, host,message);
		handler.post(resultHandler);
	}
}
