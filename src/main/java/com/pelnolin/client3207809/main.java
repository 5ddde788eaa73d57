package com.pelnolin.client3207809;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.pelnolin.client3207809.component.ModulePageLayout;
import com.pelnolin.client32078094878.R;

import org.apache.cordova.CordovaWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import unnamed.ActionGroup;
import unnamed.ActionItem;
import unnamed.ActionItemByIdTask;
import unnamed.ApiHelper;
import unnamed.AppConfig;
import unnamed.DownloadStartListener2;
import unnamed.ErrorDialog;
import unnamed.GridAdapter;
import unnamed.IconLoadTask2;
import unnamed.ImageLoader;
import unnamed.JsonObject;
import unnamed.LoginTask;
import unnamed.MainChromeClient;
import unnamed.MainLocationListener;
import unnamed.MainPageLoader;
import unnamed.MainWebViewClient;
import unnamed.NetworkHelper;
import unnamed.OverlayTouchListener;
import unnamed.PrefsStore;
import unnamed.PushServiceStarter;
import unnamed.ServerConfig;
import unnamed.ShopCartCountTask;
import unnamed.SplashLauncher;
import unnamed.StartupController;
import unnamed.UpdateNotice;

/**
 * The launcher activity. It shows the splash, waits for a location fix (or none), restores the login
 * or asks for one (StartupController), loads the app configuration from the server and builds the home
 * page with MainPageLoader (or the Cordova start page with SplashLauncher).
 */
public class main extends Activity {
	public static boolean registered = false;
	/** this device's push token, bound to the user by PushServiceStarter */
	public static String tsid = "";
	private static Handler handler;
	private static CountDownLatch startupLatch = new CountDownLatch(1);
	private static boolean startupFinished = false;
	private static boolean pageLoaded = false;
	public ImageLoader imageLoader;
	public CordovaWebView cordovaWebView;
	private AppConfig appConfig;
	private PrefsStore loginPrefs;
	private boolean loading = false;
	private boolean iconLoaded = false;
	private Location location;
	private LocationManager locationManager;
	private StartupController loadContentRunnable;
	private ArrayList<HashMap<String, Object>> menuItems = new ArrayList<HashMap<String, Object>>();
	private ArrayList<ActionItem> footerItems = new ArrayList<ActionItem>();
	private GridAdapter footerAdapter;
	private ShopCartCountTask shopCartTask;
	private LoginTask loginTask;
	private GridView menuGridView;
	private ListView menuListView;
	private GridView footerGridView;
	private ViewGroup moduleContainer;
	private ModulePageLayout modulePageLayout;
	private WebView webView;
	private View splashView;
	private View tipView;
	private ValueCallback uploadMessage;
	private final Runnable hideRunnable = new Runnable() {
		public void run() {
			tipView.setVisibility(View.GONE);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		setContentView(R.layout.main);
		handler = new Handler();
		startupLatch = new CountDownLatch(1);
		imageLoader = new ImageLoader(this);
		tsid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		menuGridView = (GridView) findViewById(R.id.menuGrid);
		menuListView = (ListView) findViewById(R.id.menuList);
		footerGridView = (GridView) findViewById(R.id.footerList);
		moduleContainer = (ViewGroup) findViewById(R.id.moduleContainer);
		modulePageLayout = (ModulePageLayout) findViewById(R.id.modulePage);
		webView = (WebView) findViewById(R.id.mainWebView);
		splashView = findViewById(R.id.splash);
		tipView = findViewById(R.id.tiplayout);
		tipView.setOnTouchListener(new OverlayTouchListener(this));
		loadContentRunnable = new StartupController(this);

		// The first location fix starts the load (MainLocationListener); without a usable
		// provider the load starts at once, without a location, and so it does when no fix comes
		// within 10 s. A listener serves one provider.
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		boolean listening = false;
		for (String provider : new String[] { LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER }) {
			try {
				if (!listening && locationManager.isProviderEnabled(provider)) {
					locationManager.requestLocationUpdates(provider, 0L, 0F, new MainLocationListener(this));
					listening = true;
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		if (!listening) {
			setLoading(this, true);
			new Thread(loadContentRunnable).start();
		} else {
			handler.postDelayed(new Runnable() {
				public void run() {
					// loginPrefs is set by every load, so it is null only while none has started
					if (loginPrefs == null && !loading && !isFinishing()) {
						setLoading(main.this, true);
						new Thread(loadContentRunnable).start();
					}
				}
			}, 10000L);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		if (intent.getBooleanExtra("RELOAD", false) && !loading) {
			footerAdapter = null;
			setLoading(this, true);
			new Thread(loadContentRunnable).start();
		} else {
			openPushedContent();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			// back from the login or registration asked for at the first start
			ServerConfig.loginString = getSharedPreferences("login", MODE_PRIVATE).getString("loginstr", "");
			startupLatch.countDown();
			if (ServerConfig.loginString.equals("")) {
				finish();
			} else {
				onRegistered(this);
			}
		} else if (requestCode == 3 && uploadMessage != null) {
			Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
			uploadMessage.onReceiveValue(result);
			uploadMessage = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!MyApplication.instance.confirmExit()) {
				Toast.makeText(this, R.string.exittip, Toast.LENGTH_SHORT).show();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** Runs on StartupController's thread once a login is there: loads the configuration and shows it. */
	public static void onLoginSuccess(final main activity) {
		try {
			String url = ServerConfig.getBaseUrl(activity, "") + "/content/ZIDItems." + ServerConfig.extension
					+ "?ZID=0&IsPush=0" + ServerConfig.getCommonParams(activity);
			JsonObject jo = NetworkHelper.getJsonWithCache(activity, url, 0, true, false);
			AppConfig config = new AppConfig(jo);
			if (!config.status.success) {
				throw new Exception(config.status.message);
			}
			activity.showConfig(config);
		} catch (Exception e) {
			e.printStackTrace();
			setLoading(activity, false);
			handler.post(new ErrorDialog(activity, e));
		}
	}

	private void showConfig(AppConfig config) {
		MyApplication.zsType = config.zsType;
		ArrayList<HashMap<String, Object>> menu = new ArrayList<HashMap<String, Object>>();
		for (ActionGroup group : config.actionGroups) {
			ActionItem first = group.items.size() > 0 ? group.items.get(0) : new ActionItem();
			HashMap<String, Object> cell = new HashMap<String, Object>();
			cell.put("ItemImage", first.imageUrl);
			cell.put("ItemText", first.actionName);
			cell.put("ItemComment", first.description);
			menu.add(cell);
		}
		menuItems = menu;
		footerItems = config.footerItems;
		appConfig = config;
		if (config.homeStyle == 2 || config.homeStyle == 3) {
			// a web-app (2) or Cordova (3) configuration runs in its own activity
			Intent intent = new Intent(this, config.homeStyle == 2 ? HtmlModeActivity.class : PhoneGap.class);
			intent.putExtra("url", config.homeUrl);
			intent.putExtra("Popup", config.popup);
			intent.putExtra("ListMode", config.listInfo.mode);
			startActivity(intent);
			finish();
			return;
		}
		if (!config.cordovaConfig.startPage.equals("")) {
			handler.post(new SplashLauncher(this));
			return;
		}
		handler.post(new MainPageLoader(this));
		if (config.popup != null && !config.popup.imageUrl.equals("")) {
			handler.post(new Runnable() {
				public void run() {
					tipView.setVisibility(View.VISIBLE);
					new IconLoadTask2(main.this, main.this, (ImageView) findViewById(R.id.tipIcon),
							appConfig.popup.actionItems).execute(new String[] { appConfig.popup.imageUrl });
					handler.postDelayed(hideRunnable, Math.max(appConfig.popup.delayShow, 5) * 1000L);
				}
			});
		}
		if (!config.noticeId.equals("") && !config.noticeId.equals(getPreferences().getString("NotifyLastID"))) {
			handler.post(new UpdateNotice(this, config.noticeUrl, config.noticeMessage, config.noticeId,
					config.noticeDate));
		}
		handler.post(new Runnable() {
			public void run() {
				openPushedContent();
			}
		});
	}

	/** Opens the content that a new-content notification (AlarmAlert) points at. */
	private void openPushedContent() {
		int pushedId = getIntent().getIntExtra("ZhuiID", 0);
		if (pushedId > 0 && appConfig != null) {
			getIntent().removeExtra("ZhuiID");
			new ActionItemByIdTask(this, pushedId).execute(true);
		}
	}

	public static Handler getHandler() {
		return handler;
	}

	public static CountDownLatch getStartupLatch() {
		return startupLatch;
	}

	public static PrefsStore getPreferences() {
		return new PrefsStore(MyApplication.instance.getSharedPreferences("com.pelnolin.client3207809_preferences", MODE_PRIVATE));
	}

	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(100)) {
			if (info.service.getClassName().equals(className)) {
				return true;
			}
		}
		return false;
	}

	/** Called once the stored user is known at start: binds this device's push token to it. */
	public static void initUser(main activity) {
		onRegistered(activity);
	}

	/** Called once a user is known (registered, logged in or restored): starts the push binding. */
	public static void onRegistered(Context context) {
		new Thread(new PushServiceStarter(context)).start();
	}

	public static void setStartupFinished(boolean finished) {
		startupFinished = finished;
	}

	public static void setPageLoaded(boolean loaded) {
		pageLoaded = loaded;
	}

	public static AppConfig getAppConfig(main activity) {
		return activity.appConfig;
	}

	public static ArrayList<HashMap<String, Object>> getMenuItems(main activity) {
		return activity.menuItems;
	}

	public static ArrayList<ActionItem> getFooterItems(main activity) {
		return activity.footerItems;
	}

	/** The cart's count is kept and shown only when the footer holds the cart (action type 250). */
	public static boolean isShopCartEnabled(main activity) {
		for (ActionItem item : activity.footerItems) {
			if (item.actionType == 250) {
				return true;
			}
		}
		return false;
	}

	/** main has no list besides its menu list; ItemClickListener3 serves every adapter view. */
	public static ListView getListView(main activity) {
		return null;
	}

	public static GridView getMenuGridView(main activity) {
		return activity.menuGridView;
	}

	public static ListView getMenuListView(main activity) {
		return activity.menuListView;
	}

	public static GridView getFooterGridView(main activity) {
		return activity.footerGridView;
	}

	public static GridAdapter getFooterAdapter(main activity) {
		return activity.footerAdapter;
	}

	public static void setFooterAdapter(main activity, GridAdapter adapter) {
		activity.footerAdapter = adapter;
	}

	public static ShopCartCountTask getShopCartTask(main activity) {
		return activity.shopCartTask;
	}

	public static void setShopCartTask(main activity, ShopCartCountTask task) {
		activity.shopCartTask = task;
	}

	public static LoginTask getLoginTask(main activity) {
		return activity.loginTask;
	}

	public static void setLoginTask(main activity, LoginTask task) {
		activity.loginTask = task;
	}

	public static ViewGroup getModuleContainer(main activity) {
		return activity.moduleContainer;
	}

	public static ModulePageLayout getModulePageLayout(main activity) {
		return activity.modulePageLayout;
	}

	public static WebView getWebView(main activity) {
		return activity.webView;
	}

	public static void showWebView(main activity) {
		WebView view = activity.webView;
		view.getSettings().setJavaScriptEnabled(true);
		view.setWebViewClient(new MainWebViewClient(activity));
		view.setWebChromeClient(new MainChromeClient(activity, new WebChromeClient()));
		view.setDownloadListener(new DownloadStartListener2(activity));
		view.setVisibility(View.VISIBLE);
	}

	public static View getSplashView(main activity) {
		return activity.splashView;
	}

	public static View getTipView(main activity) {
		return activity.tipView;
	}

	public static Runnable getHideRunnable(main activity) {
		return activity.hideRunnable;
	}

	public static void setIconLoaded(main activity, boolean loaded) {
		activity.iconLoaded = loaded;
	}

	public static StartupController getLoadContentRunnable(main activity) {
		return activity.loadContentRunnable;
	}

	public static boolean isLoading(main activity) {
		return activity.loading;
	}

	public static void setLoading(main activity, boolean loading) {
		activity.loading = loading;
	}

	public static Location getLocation(main activity) {
		return activity.location;
	}

	public static void setLocation(main activity, Location location) {
		activity.location = location;
	}

	public static LocationManager getLocationManager(main activity) {
		return activity.locationManager;
	}

	public static PrefsStore getLoginPrefs(main activity) {
		return activity.loginPrefs;
	}

	public static void setLoginPrefs(main activity, PrefsStore prefs) {
		activity.loginPrefs = prefs;
	}

	public static ValueCallback getUploadMessage(main activity) {
		return activity.uploadMessage;
	}

	public static void setUploadMessage(main activity, ValueCallback message) {
		activity.uploadMessage = message;
	}
}
