package com.pelnolin.client3207809;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.pelnolin.client32078094878.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubserver.Store;
import unnamed.ServerConfig;

/** The start of the app (jobs S1–S13): from main to the home screen, against the stand-in server. */
public class StartupJobsTest extends AppTestSupport {

	private Map<String, Object> zone0() {
		return Store.find(server.store().zones, "ZID", "0");
	}

	@Test
	public void s1_s2_s5_s6_s7_s8_s10_storedLoginLoadsHomeWithMenuFooterBadgeAndLoginCheck() {
		final main home = startHome();
		assertNull("no first-start prompt for a stored login", latestDialog());
		assertEquals("30.2741,120.1551", server.lastRequest("/content/ziditems").get("LatLon"));
		assertEquals("LS-test", server.lastRequest("/content/ziditems").get("LoginStr"));
		String screen = texts(home);
		assertTrue(screen, screen.contains("商城资讯") && screen.contains("我的订单") && screen.contains("购物车"));
		assertEquals(View.GONE, home.findViewById(R.id.splash).getVisibility());
		assertEquals(26, MyApplication.zsType);
		final String testId = Store.str(server.store().userByName("test"), "UserID");
		final GridView footer = (GridView) home.findViewById(R.id.footerList);
		waitUntil("the cart badge", () -> {
			TextView badge = (TextView) footer.getChildAt(1).findViewById(R.id.itemWarnNum);
			return badge.getVisibility() == View.VISIBLE
					&& badge.getText().toString().equals(String.valueOf(server.store().cartCount(testId)));
		});
		waitUntil("the WeShop login check", () -> MyApplication.analyticsReady);
		waitUntil("the new-content service", () -> {
			Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			return service != null && service.getComponent().getClassName().equals(CheckNewService.class.getName());
		});
	}

	@Test
	public void s1_providerOnWithoutFixStillLoadsHome() {
		storeLogin("LS-test", "test");
		LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		final main home = Robolectric.buildActivity(main.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		waitUntil("the home screen", () -> home.findViewById(R.id.footerList).getVisibility() == View.VISIBLE);
	}

	@Test
	public void s2_firstStartPromptsAndAutoRegisters() {
		final int users = server.store().users.size();
		final main home = startMain();
		waitUntil("the first-start prompt", () -> latestDialog() != null && latestDialog().isShowing());
		tapDialogButton(AlertDialog.BUTTON_NEGATIVE);
		waitUntil("the home screen", () -> home.findViewById(R.id.footerList).getVisibility() == View.VISIBLE);
		assertEquals(users + 1, server.store().users.size());
		String loginStr = context.getSharedPreferences("login", 0).getString("loginstr", "");
		assertEquals(Store.str(server.store().users.get(users), "LoginStr"), loginStr);
		assertEquals(loginStr, server.lastRequest("/content/ziditems").get("LoginStr"));
	}

	@Test
	public void s2_promptLoginWaitsForTheLoginPage() {
		final main home = startMain();
		waitUntil("the first-start prompt", () -> latestDialog() != null && latestDialog().isShowing());
		tapDialogButton(AlertDialog.BUTTON_POSITIVE);
		Intent login = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		assertTrue(login.getBooleanExtra("isExtends", false));
		assertNull("nothing loads before the login", server.lastRequest("/content/ziditems"));
		storeLogin("LS-alice", "alice");
		shadowOf(home).receiveResult(login, android.app.Activity.RESULT_OK, null);
		waitUntil("the home screen", () -> home.findViewById(R.id.footerList).getVisibility() == View.VISIBLE);
		assertEquals("LS-alice", server.lastRequest("/content/ziditems").get("LoginStr"));
	}

	@Test
	public void s3_configErrorOffersRetry() {
		Map<String, Object> zone = zone0();
		server.store().zones.remove(zone);
		storeLogin("LS-test", "test");
		final main home = startMain();
		waitUntil("the error dialog", () -> latestDialog() != null && latestDialog().isShowing());
		assertEquals(View.VISIBLE, home.findViewById(R.id.splash).getVisibility());
		server.store().zones.add(zone);
		tapDialogButton(AlertDialog.BUTTON_POSITIVE);
		waitUntil("the home screen", () -> home.findViewById(R.id.footerList).getVisibility() == View.VISIBLE);
	}

	@Test
	public void s4_popupIconOpensItsAction() {
		List<?> firstGroupItems = (List<?>) ((Map<?, ?>) ((List<?>) zone0().get("Groups")).get(0)).get("ActionItems");
		zone0().put("Popup", Store.row("IMG", "http://127.0.0.1:" + server.port() + "/utility/ImageShow.ashx?U=popup",
				"DelayShow", 30, "ActionItems", firstGroupItems));
		final main home = startHome();
		final View tip = home.findViewById(R.id.tiplayout);
		assertEquals(View.VISIBLE, tip.getVisibility());
		waitUntil("the popup picture", () -> ((android.widget.ImageView) home.findViewById(R.id.tipIcon)).getDrawable() != null);
		home.findViewById(R.id.tipIcon).performClick();
		assertEquals(View.GONE, tip.getVisibility());
		waitUntil("the popup's action", () -> shadowOf(home).peekNextStartedActivity() != null);
	}

	@Test
	public void s9_updateNoticeIsShownOncePerId() {
		zone0().put("Notice", Store.row("ID", "n7", "Date", "2026-12-01", "Message", "新版上线", "URL", ""));
		startHome();
		waitUntil("the notice", () -> latestDialog() != null && latestDialog().isShowing());
		tapDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals("n7", context.getSharedPreferences("com.pelnolin.client3207809_preferences", 0)
				.getString("NotifyLastID", ""));
		AlertDialog shown = latestDialog();
		startHome();
		assertTrue("no second notice", latestDialog() == shown);
	}

	@Test
	public void s11_pushedContentOpensAndReloadLoadsAgain() {
		storeLogin("LS-test", "test");
		main home = startMain(new Intent(context, main.class).putExtra("ZhuiID", 1));
		BaseActivity page = next(home, BaseActivity.class);
		assertEquals(1, page.actionItem.actionId);
		assertEquals("1", server.lastRequest("/content/zactionitem").get("IsPush"));
		final long loads = configLoads();
		home.onNewIntent(new Intent(context, main.class).putExtra("RELOAD", true));
		waitUntil("the reload", () -> configLoads() > loads);
	}

	private long configLoads() {
		synchronized (server.requests()) {
			return server.requests().stream().filter(r -> r.path.equals("/content/ziditems")).count();
		}
	}

	@Test
	public void s12_cordovaStartPageReplacesTheHome() {
		zone0().put("Cordova", Store.row("StartPage", "index.html", "SplashDelay", 1, "FullScreen", true));
		storeLogin("LS-test", "test");
		final main home = startMain();
		waitUntil("the Cordova page", () -> home.findViewById(R.id.cordovaView).getVisibility() == View.VISIBLE);
		assertEquals("file:///android_asset/www/index.html", shadowOf(home.cordovaWebView).getLastLoadedUrl());
		assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void s13_secondBackExits() {
		main home = startHome();
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(home.isFinishing());
		assertEquals(home.getString(R.string.exittip), ShadowToast.getTextOfLatestToast());
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(home.isFinishing());
	}
}
