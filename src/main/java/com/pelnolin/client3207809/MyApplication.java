package com.pelnolin.client3207809;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import com.pelnolin.client32078094878.R;

import com.baidu.mapapi.BMapManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApplicationInitRunnable;
import unnamed.MapGeneralListener;

/**
 * The application: keeps the open activities (to close them all on exit), the WeShop login and cart
 * values that pages share, and the map and WeChat handles.
 */
public class MyApplication extends Application {
	public static MyApplication instance;
	/** true while a WeShop user is logged in (set by LoginTask and the phone login). */
	public static boolean analyticsReady = false;
	public static String appKey = "";
	public static String channelId = "";
	/** the number of goods in the cart, shown on the footer's cart badge */
	public static int wxRegistered = 0;
	/** the kind of app the configuration describes; 26 is a WeShop */
	public static int zsType = 0;
	public static IWXAPI wxApi;
	public boolean wxSupported = true;
	public BMapManager mapManager;
	private final List<Activity> activities = new ArrayList<Activity>();
	private final Handler handler = new Handler();
	private boolean exitPending = false;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		mapManager = new BMapManager(this);
		wxSupported = mapManager.init(getString(R.string.MapKey), new MapGeneralListener());
		wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.WXAppID));
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void finishAllActivities() {
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}

	public static void resetExitPending(MyApplication application, boolean pending) {
		application.exitPending = pending;
	}

	/** The first back press on the home page arms the exit for two seconds; a second one exits. */
	public boolean confirmExit() {
		if (exitPending) {
			finishAllActivities();
			return true;
		}
		exitPending = true;
		handler.postDelayed(new ApplicationInitRunnable(this), 2000);
		return false;
	}
}
