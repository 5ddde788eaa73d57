package com.pelnolin.client3207809;

import java.util.Stack;
import java.util.concurrent.CountDownLatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ActionLauncher;
import unnamed.AppConfig;
import unnamed.FadeOutRunnable;
import unnamed.MessageResult;
import unnamed.PopupAdvert;
import unnamed.PrefsStore;
import unnamed.ServerConfig;
import unnamed.StartupTask;

import com.pelnolin.client32078094878.R;

/**
 * Web-app mode: the app's pages in one WebView (extras "url", "ShowToolbar", "TipEnabled",
 * "Title", "Popup" = PopupAdvert, "ListMode"), with a tool bar (back, forward, refresh, share)
 * that can fold into two draggable floating buttons, and the popup advert first.
 */
public class HtmlModeActivity extends Activity {
	private static CountDownLatch startupLatch;

	/** What to show: the home page and whether the tool bar is used. */
	public static final class PageConfig {
		public String homeUrl;
		public boolean showToolbar;
	}

	/** titleFixed: the page title does not replace the activity title; tipEnabled: a touch on the page folds the tool bar. */
	public static final class State {
		public boolean titleFixed;
		public boolean tipEnabled;
	}

	public final Handler handler = new Handler();
	public final Stack<MessageResult> history = new Stack<MessageResult>();
	public final PageConfig pageConfig = new PageConfig();
	public final State state = new State();
	public final AppConfig.ListInfo settings = new AppConfig.ListInfo();
	public PopupAdvert advInfo;
	public View rootView;
	public WebView webView;
	public String currentUrl;
	public String lastUrl;
	public String pageTitle;
	private PrefsStore prefsStore;
	private LinearLayout toolbar;
	private ImageView backButton;
	private ImageView forwardButton;
	private ImageView refreshButton;
	private ImageView goBackButton;
	private View toggleButton;
	private View menuPanel;
	private View advView;
	private Runnable hideAdvRunnable;
	private ValueCallback<Uri> uploadCallback;
	private boolean hasIcon;
	private boolean dragged;
	private boolean touchDown;
	private int lastTouchY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		setContentView(R.layout.html_mode);
		startupLatch = new CountDownLatch(1);
		Intent intent = getIntent();
		pageConfig.homeUrl = intent.getStringExtra("url");
		if (pageConfig.homeUrl == null)
			pageConfig.homeUrl = ServerConfig.getBaseUrl(this, "") + "/";
		pageConfig.showToolbar = intent.getBooleanExtra("ShowToolbar", true);
		state.tipEnabled = intent.getBooleanExtra("TipEnabled", false);
		if (intent.getStringExtra("Title") != null) {
			state.titleFixed = true;
			setTitle(intent.getStringExtra("Title"));
		}
		advInfo = (PopupAdvert) intent.getSerializableExtra("Popup");
		settings.mode = intent.getIntExtra("ListMode", 0);
		rootView = findViewById(R.id.htmlroot);
		toggleButton = findViewById(R.id.htmltoggle);
		menuPanel = findViewById(R.id.htmlmenupanel);
		advView = findViewById(R.id.htmladv);
		hideAdvRunnable = new FadeOutRunnable(this);
		new Thread(new StartupTask(this)).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && uploadCallback != null) {
			uploadCallback.onReceiveValue(data == null || resultCode != RESULT_OK ? null : data.getData());
			uploadCallback = null;
		}
	}

	/** Counted down once the popup is decided (none, not due, or its image loaded). */
	public static CountDownLatch getStartupLatch() {
		return startupLatch;
	}

	public static CountDownLatch getLoadLatch() {
		return startupLatch;
	}

	public static boolean shouldShowPopup(HtmlModeActivity activity) {
		return activity.hasIcon;
	}

	public static void setHasIcon(HtmlModeActivity activity, boolean hasIcon) {
		activity.hasIcon = hasIcon;
	}

	public static PrefsStore getPrefsStore(HtmlModeActivity activity) {
		return activity.prefsStore;
	}

	public static void setPrefsStore(HtmlModeActivity activity, PrefsStore store) {
		activity.prefsStore = store;
	}

	public static View getAdvView(HtmlModeActivity activity) {
		return activity.advView;
	}

	public static View getTipView(HtmlModeActivity activity) {
		return activity.advView;
	}

	public static View getOverlayView(HtmlModeActivity activity) {
		return activity.advView;
	}

	public static Runnable getHideAdvRunnable(HtmlModeActivity activity) {
		return activity.hideAdvRunnable;
	}

	public static Runnable getHideRunnable(HtmlModeActivity activity) {
		return activity.hideAdvRunnable;
	}

	public static LinearLayout getToolbar(HtmlModeActivity activity) {
		return activity.toolbar;
	}

	public static void setToolbar(HtmlModeActivity activity, LinearLayout toolbar) {
		activity.toolbar = toolbar;
	}

	public static ImageView getBackButton(HtmlModeActivity activity) {
		return activity.backButton;
	}

	public static void setBackButton(HtmlModeActivity activity, ImageView button) {
		activity.backButton = button;
	}

	public static ImageView getForwardButton(HtmlModeActivity activity) {
		return activity.forwardButton;
	}

	public static void setForwardButton(HtmlModeActivity activity, ImageView button) {
		activity.forwardButton = button;
	}

	public static void setMenuButton(HtmlModeActivity activity, ImageView button) {
		button.setVisibility(View.GONE);
	}

	public static ImageView getRefreshButton(HtmlModeActivity activity) {
		return activity.refreshButton;
	}

	public static void setRefreshButton(HtmlModeActivity activity, ImageView button) {
		activity.refreshButton = button;
	}

	/** The share button sends the page address through the system share. */
	public static void setShareButton(final HtmlModeActivity activity, ImageView button) {
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ActionLauncher.runActionWithStrings(activity, activity.webView.getUrl(),
						activity.pageTitle == null ? "" : activity.pageTitle);
			}
		});
	}

	/** The floating back button. */
	public static void setGoBackButton(HtmlModeActivity activity, ImageView button) {
		activity.goBackButton = button;
	}

	public static ImageView getHistoryBackButton(HtmlModeActivity activity) {
		return activity.goBackButton;
	}

	public static ImageView getFloatingBackButton(HtmlModeActivity activity) {
		return activity.goBackButton;
	}

	/** The floating button that unfolds the tool bar again. */
	public static View getFloatingToggleButton(HtmlModeActivity activity) {
		return activity.toggleButton;
	}

	public static View getSideMenu(HtmlModeActivity activity) {
		return activity.toggleButton;
	}

	public static View getMenuPanel(HtmlModeActivity activity) {
		return activity.menuPanel;
	}

	public static ValueCallback<Uri> getUploadCallback(HtmlModeActivity activity) {
		return activity.uploadCallback;
	}

	public static void setUploadCallback(HtmlModeActivity activity, ValueCallback<Uri> callback) {
		activity.uploadCallback = callback;
	}

	public static boolean isDragEnabled(HtmlModeActivity activity) {
		return true;
	}

	public static int getDragLimitBottom(HtmlModeActivity activity) {
		return activity.rootView.getHeight();
	}

	public static int getLastTouchY(HtmlModeActivity activity) {
		return activity.lastTouchY;
	}

	public static void setLastTouchY(HtmlModeActivity activity, int y) {
		activity.lastTouchY = y;
	}

	public static boolean hasDragged(HtmlModeActivity activity) {
		return activity.dragged;
	}

	public static void setDragged(HtmlModeActivity activity, boolean dragged) {
		activity.dragged = dragged;
	}

	public static void setTouchDown(HtmlModeActivity activity, boolean down) {
		activity.touchDown = down;
	}
}
