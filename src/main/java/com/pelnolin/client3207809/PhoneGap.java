package com.pelnolin.client3207809;

import java.util.concurrent.CountDownLatch;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.apache.cordova.CordovaWebView;

import unnamed.AdFadeOutRunnable;
import unnamed.AdLoadRunnable;
import unnamed.PopupAdvert;
import unnamed.PrefsStore;
import unnamed.ServerConfig;

import com.pelnolin.client32078094878.R;

/**
 * Cordova container: shows the popup advert (extra "Popup" = PopupAdvert) when due, then the
 * splash background and the page of extra "url" in the Cordova web view.
 */
public class PhoneGap extends Activity {
	private static CountDownLatch adLoadedLatch;
	private static CountDownLatch adClosedLatch;
	public final Handler handler = new Handler();
	public PopupAdvert adConfig;
	public LinearLayout adLayout;
	public ImageView adImageView;
	private FrameLayout contentRoot;
	private CordovaWebView webView;
	private PrefsStore prefsStore;
	private Runnable hideAdRunnable;
	private boolean adShown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adLoadedLatch = new CountDownLatch(1);
		adClosedLatch = new CountDownLatch(1);
		adConfig = (PopupAdvert) getIntent().getSerializableExtra("Popup");
		hideAdRunnable = new AdFadeOutRunnable(this);
		contentRoot = new FrameLayout(this);
		webView = new CordovaWebView(this);
		webView.getSettings().setJavaScriptEnabled(true);
		contentRoot.addView(webView);
		new Thread(new AdLoadRunnable(this)).start();
	}

	/** Counted down when the advert image is in (or no advert is due). */
	public static CountDownLatch getAdLoadedLatch() {
		return adLoadedLatch;
	}

	/** Counted down when the advert is gone (or none was shown). */
	public static CountDownLatch getAdClosedLatch() {
		return adClosedLatch;
	}

	public static FrameLayout getContentRoot(PhoneGap activity) {
		return activity.contentRoot;
	}

	public static FrameLayout getAdContainer(PhoneGap activity) {
		return activity.contentRoot;
	}

	public static Runnable getHideAdRunnable(PhoneGap activity) {
		return activity.hideAdRunnable;
	}

	public static boolean isAdShown(PhoneGap activity) {
		return activity.adShown;
	}

	public static void setAdShown(PhoneGap activity, boolean shown) {
		activity.adShown = shown;
	}

	public static PrefsStore getPrefsStore(PhoneGap activity) {
		return activity.prefsStore;
	}

	public static void setPrefsStore(PhoneGap activity, PrefsStore store) {
		activity.prefsStore = store;
	}

	/** Shows the page container on the splash background until the page draws. */
	public static void loadSplash(PhoneGap activity) {
		activity.webView.setBackgroundResource(R.drawable.mainbg);
		if (activity.contentRoot.getParent() == null)
			activity.setContentView(activity.contentRoot);
	}

	public static void openUrl(PhoneGap activity, String url) {
		activity.webView.loadUrl(url != null ? url : ServerConfig.getBaseUrl(activity, "") + "/");
	}
}
