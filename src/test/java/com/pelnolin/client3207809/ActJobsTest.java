package com.pelnolin.client3207809;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.view.ViewGroup;

import com.pelnolin.client32078094878.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.pelnolin.client3207809.component.AlertDialogActivity;
import com.google.zxing.client.android.CaptureActivity;
import com.hxcr.umspay.activity.Initialize;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Store;

/** The activities, services and receivers: options, account pages, coupons, pay, share, viewers. */
public class ActJobsTest extends AppTestSupport {

	private static void clickCell(Activity home, int grid, int i) {
		GridView g = (GridView) home.findViewById(grid);
		if (grid == R.id.menuGrid) g.performItemClick(g.getAdapter().getView(i, null, g), i, i);
		else g.getChildAt(i).performClick();
	}

	private static void clickRow(Activity a, int list, int i) {
		ListView l = (ListView) a.findViewById(list);
		l.performItemClick(l.getChildAt(i), i, i);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private String pref(String key) {
		return context.getSharedPreferences("login", 0).getString(key, null);
	}

	private MyCouponActivity openCoupons() {
		main home = startHome();
		clickCell(home, R.id.menuGrid, 5);
		final MyCouponActivity a = next(home, MyCouponActivity.class);
		waitUntil("the coupons", () -> texts(a).contains("全场满50减5"));
		return a;
	}

	@Test
	public void k1_couponsListedWithOfferAndUsedList() {
		MyCouponActivity a = openCoupons();
		String t = texts(a);
		assertTrue(t, t.contains("小王杂货铺满100减10") && t.contains("茶香小铺满200减20"));
		a.findViewById(R.id.couponused).performClick();
		waitUntil("the used list", () -> texts(a).contains("满30减3（已使用）"));
	}

	@Test
	public void k2_drawCouponByCode() {
		MyCouponActivity a = openCoupons();
		a.findViewById(R.id.coupondraw).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.coupondialogkey)).setText("WELCOME10");
		d.findViewById(R.id.coupondialogok).performClick();
		waitUntil("the result", () -> ShadowDialog.getLatestDialog() != d
				&& ShadowDialog.getLatestDialog().findViewById(R.id.coupondialogok) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.coupondialogok).performClick();
		assertTrue(Store.find(server.store().coupons, "Title", "新人券 满99减10") != null);
		waitUntil("the list", () -> texts(a).contains("新人券 满99减10"));
	}

	@Test
	public void k2_unknownCodeIsRefused() {
		MyCouponActivity a = openCoupons();
		int before = server.store().coupons.size();
		a.findViewById(R.id.coupondraw).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.coupondialogkey)).setText("NOSUCH");
		d.findViewById(R.id.coupondialogok).performClick();
		waitUntil("the answer", () -> "优惠码无效".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(before, server.store().coupons.size());
		// without the server, the loading dialog closes and a network error is shown
		server.stop();
		a.findViewById(R.id.coupondraw).performClick();
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.coupondialogkey)).setText("WELCOME10");
		ShadowDialog.getLatestDialog().findViewById(R.id.coupondialogok).performClick();
		waitUntil("the failure", () -> a.getString(R.string.errorstring6).equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!MyCouponActivity.getLoadingDialog(a).isShowing());
	}

	/** Taps the button (R.id.receive: accept, R.id.refuse: reject) of the offered coupon's row. */
	private void answerOffer(int button) {
		MyCouponActivity a = openCoupons();
		ListView list = (ListView) a.findViewById(R.id.couponlist);
		for (int i = 0; i < list.getChildCount(); i++) {
			View b = list.getChildAt(i).findViewById(button);
			if (b != null && b.getVisibility() == View.VISIBLE) {
				b.performClick();
				return;
			}
		}
		throw new AssertionError("no offered coupon");
	}

	@Test
	public void k3_acceptOfferedCoupon() {
		answerOffer(R.id.receive);
		waitUntil("accepted", () -> Store.num(Store.find(server.store().coupons, "LogID", "8005"), "State") == 0);
	}

	@Test
	public void k3_rejectOfferedCoupon() {
		answerOffer(R.id.refuse);
		waitUntil("rejected", () -> Store.num(Store.find(server.store().coupons, "LogID", "8005"), "State") == 4);
	}

	private OptionListActivity openOptions() {
		main home = startHome();
		clickCell(home, R.id.footerList, 3);
		final BaseActivity uc = next(home, BaseActivity.class);
		waitUntil("the user centre", () -> uc.findViewById(R.id.userinfo_options) != null);
		uc.findViewById(R.id.userinfo_options).performClick();
		return next(uc, OptionListActivity.class);
	}

	@Test
	public void x1_footerEndsWithOptionsOutsideZsType26() {
		server.store().zones.get(0).put("ZsType", 0);
		server.store().zones.get(0).put("HideAccount", true);
		main home = startHome();
		GridView footer = (GridView) home.findViewById(R.id.footerList);
		int last = footer.getAdapter().getCount() - 1;
		View cell = footer.getAdapter().getView(last, null, footer);
		assertTrue(texts(cell).contains(home.getString(R.string.option)));
		cell.performClick();
		OptionListActivity o = next(home, OptionListActivity.class);
		((ListView) o.findViewById(R.id.optionlist)).getChildAt(4).performClick();
		assertEquals("a guest gets no account management", View.GONE, latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
	}

	@Test
	public void x1_optionsFromUserCentre() {
		OptionListActivity o = openOptions();
		String t = texts(o);
		assertTrue(t, t.contains(o.getString(R.string.opt_settings)) && t.contains(o.getString(R.string.about)));
		ListView rows = (ListView) o.findViewById(R.id.optionlist);
		rows.getChildAt(2).performClick();
		waitUntil("the new version", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && texts(latestDialog().getWindow().getDecorView()).contains("1.1"));
		tapDialogButton(AlertDialog.BUTTON_POSITIVE);
		assertEquals(server.baseUrl() + "/download/shop-1.1.apk", shadowOf(o).getNextStartedActivity().getDataString());
		rows.getChildAt(5).performClick();
		BaseActivity form = next(o, BaseActivity.class);
		waitUntil("form 700", () -> texts(form).contains("新消息通知"));
		assertEquals("700", server.lastRequest("/action/show").get("ActionID"));
	}

	private ManageAccountActivity openAccount() {
		OptionListActivity o = openOptions();
		((ListView) o.findViewById(R.id.optionlist)).getChildAt(4).performClick();
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil("the dialog closes", () -> !latestDialog().isShowing());
		return next(o, ManageAccountActivity.class);
	}

	@Test
	public void u4_u5_changeUsername() {
		ManageAccountActivity m = openAccount();
		assertTrue(texts(m).contains(m.getString(R.string.changeusername)));
		clickRow(m, R.id.optionlist, 0);
		ChangeUsernameActivity c = next(m, ChangeUsernameActivity.class);
		type(c, R.id.cpwd, "123456");
		type(c, R.id.newname, "tester");
		c.findViewById(R.id.mnameconfirm).performClick();
		waitUntil("the new name", () -> "tester".equals(pref("username")));
		assertEquals("tester", Store.str(server.store().userById("1"), "UserName"));
		waitUntil("the page closes", c::isFinishing);
	}

	@Test
	public void u6_changePassword() {
		ManageAccountActivity m = openAccount();
		clickRow(m, R.id.optionlist, 1);
		ChangePasswordActivity c = next(m, ChangePasswordActivity.class);
		type(c, R.id.oldpwd, "123456");
		type(c, R.id.newpwd, "654321");
		c.findViewById(R.id.mpwdconfirm).performClick();
		waitUntil("the new password", () -> "654321".equals(Store.str(server.store().userById("1"), "PassWord")));
		waitUntil("the page closes", c::isFinishing);
	}

	@Test
	public void u6_wrongOldPasswordKeepsPassword() {
		ManageAccountActivity m = openAccount();
		clickRow(m, R.id.optionlist, 1);
		ChangePasswordActivity c = next(m, ChangePasswordActivity.class);
		type(c, R.id.oldpwd, "000000");
		type(c, R.id.newpwd, "654321");
		c.findViewById(R.id.mpwdconfirm).performClick();
		waitUntil("the answer", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("123456", Store.str(server.store().userById("1"), "PassWord"));
		assertTrue(!c.isFinishing());
	}

	@Test
	public void u1_switchAccountLogsInAsOther() {
		ManageAccountActivity m = openAccount();
		clickRow(m, R.id.optionlist, 2);
		LoginActivity l = next(m, LoginActivity.class);
		type(l, R.id.username, "alice");
		type(l, R.id.password, "123456");
		l.findViewById(R.id.login).performClick();
		waitUntil("the login", () -> "LS-alice".equals(pref("loginstr")));
		assertEquals("alice", pref("username"));
		waitUntil("the page closes", l::isFinishing);
	}

	@Test
	public void u1_wrongPasswordIsShown() {
		ManageAccountActivity m = openAccount();
		clickRow(m, R.id.optionlist, 2);
		LoginActivity l = next(m, LoginActivity.class);
		type(l, R.id.username, "alice");
		type(l, R.id.password, "999");
		l.findViewById(R.id.login).performClick();
		waitUntil("the answer", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("LS-test", pref("loginstr"));
	}

	@Test
	public void u7_u2_logoutThenRegister() {
		ManageAccountActivity m = openAccount();
		clickRow(m, R.id.optionlist, 3);
		UserInfoActivity u = next(m, UserInfoActivity.class);
		assertTrue(texts(u), texts(u).contains("test"));
		u.findViewById(R.id.userlogout).performClick();
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil("the logout", () -> "".equals(pref("loginstr")));
		assertTrue(u.isFinishing());
		UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class, u.getIntent()).setup().get();
		again.findViewById(R.id.userlogout).performClick();
		latestDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		waitUntil("the dialog closes", () -> !latestDialog().isShowing());
		RegActivity r = next(again, RegActivity.class);
		type(r, R.id.regname, "test");
		type(r, R.id.regpassword, "pw1234");
		r.findViewById(R.id.reg).performClick();
		waitUntil("the answer", () -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!r.isFinishing());
		type(r, R.id.regname, "newbie");
		type(r, R.id.regpassword, "pw1234");
		r.findViewById(R.id.reg).performClick();
		waitUntil("the registration", () -> "newbie".equals(pref("username")));
		assertEquals("pw1234", Store.str(server.store().userByName("newbie"), "PassWord"));
		assertEquals(Store.str(server.store().userByName("newbie"), "LoginStr"), pref("loginstr"));
	}

	@Test
	public void x2_settingsStoreAndStopTheCheck() {
		OptionListActivity o = openOptions();
		((ListView) o.findViewById(R.id.optionlist)).getChildAt(1).performClick();
		LocalSettingsActivity l = next(o, LocalSettingsActivity.class);
		CheckBoxPreference on = (CheckBoxPreference) l.findPreference("bgnotification");
		assertTrue(on.isChecked());
		on.getOnPreferenceChangeListener().onPreferenceChange(on, false);
		assertEquals(CheckNewService.class.getName(), shadowOf(l).getNextStoppedService().getComponent().getClassName());
		ListPreference interval = (ListPreference) l.findPreference("interval");
		String v = l.intervalValues[2];
		interval.getOnPreferenceChangeListener().onPreferenceChange(interval, v);
		SharedPreferences prefs = l.getSharedPreferences("com.pelnolin.client3207809_preferences", 0);
		assertEquals(false, prefs.getBoolean("bgnotification", true));
		assertEquals(v, prefs.getString("interval", ""));
		assertEquals(l.intervalLabels[2], interval.getSummary().toString());
	}

	@Test
	public void x3_x4_newContentNotifiesAndOpensMain() {
		context.getSharedPreferences("com.pelnolin.client3207809_preferences", 0).edit().putString("lastID", "1001")
				.putString("starttime", "0").putString("endtime", "24").commit();
		server.store().contents.add(Store.row("ID", "1301", "ZID", "10", "Title", "元旦活动预告", "Summary", "", "ImageUrl", "",
				"Time", "2026-12-20 08:00:00", "Kind", 0, "Html", "<p>元旦当天全场九折。</p>"));
		startHome();
		Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(CheckNewService.class.getName(), start.getComponent().getClassName());
		Robolectric.buildService(CheckNewService.class, start).create().startCommand(0, 1);
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		assertEquals(30 * 60 * 1000L, alarm.getIntervalMs());
		Intent wake = shadowOf(alarm.operation).getSavedIntent();
		new CheckAlarmReceiver().onReceive(context, wake);
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		waitUntil("the notification", () -> shadowOf(nm).size() == 1);
		Notification n = shadowOf(nm).getNotification(1);
		assertEquals(context.getString(R.string.app_name), shadowOf(n).getContentTitle().toString());
		assertEquals("1301", context.getSharedPreferences("com.pelnolin.client3207809_preferences", 0).getString("lastID", ""));
		Intent tap = shadowOf(n.contentIntent).getSavedIntent();
		AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, tap).setup().get();
		AlertDialog d = latestDialog();
		assertTrue(texts(d.getWindow().getDecorView()).contains(tap.getStringExtra("NewContent")));
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil("main", () -> shadowOf(alert).peekNextStartedActivity() != null);
		Intent open = shadowOf(alert).getNextStartedActivity();
		assertEquals(main.class.getName(), open.getComponent().getClassName());
		assertEquals(tap.getIntExtra("ZhuiID", -1), open.getIntExtra("ZhuiID", -2));
		assertTrue(alert.isFinishing());
		next(startMain(open), BaseActivity.class);
		waitUntil("the new content", () -> server.lastRequest("/content/show") != null);
		assertEquals("1301", server.lastRequest("/content/show").get("SourceID"));
		server.store().contents.add(Store.row("ID", "1302", "ZID", "10", "Title", "春节放假通知", "Summary", "", "ImageUrl", "",
				"Time", "2026-12-21 08:00:00", "Kind", 0, "Html", "<p>春节期间暂停发货。</p>"));
		new CheckAlarmReceiver().onReceive(context, wake);
		waitUntil("the second notification", () -> "春节放假通知".equals(String.valueOf(shadowOf(shadowOf(nm).getNotification(1)).getContentText())));
		Intent tap2 = shadowOf(shadowOf(nm).getNotification(1).contentIntent).getSavedIntent();
		assertEquals("春节放假通知", tap2.getStringExtra("NewContent"));
		assertEquals(1302, tap2.getIntExtra("ZhuiID", -1));
	}

	@Test
	public void x3_noCheckOutsideActiveHours() {
		context.getSharedPreferences("com.pelnolin.client3207809_preferences", 0).edit().putString("starttime", "0")
				.putString("endtime", "0").commit();
		CheckAlarmReceiver receiver = new CheckAlarmReceiver();
		receiver.onReceive(context, new Intent(context, CheckAlarmReceiver.class));
		assertEquals("no check started", null, receiver.notificationManager);
	}

	@Test
	public void q1_scanOpensTheScanner() {
		OptionListActivity o = openOptions();
		((ListView) o.findViewById(R.id.optionlist)).getChildAt(0).performClick();
		assertEquals(CaptureActivity.class.getName(), shadowOf(o).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void sh3_shareAppOpensSystemChooser() {
		OptionListActivity o = openOptions();
		((ListView) o.findViewById(R.id.optionlist)).getChildAt(3).performClick();
		waitUntil("the chooser", () -> shadowOf(o).peekNextStartedActivity() != null);
		Intent chooser = shadowOf(o).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).contains(".aspx"));
	}

	/** The visible text view showing exactly text, or null. */
	private static TextView find(View root, String text) {
		if (root.getVisibility() != View.VISIBLE) return null;
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				TextView t = find(((ViewGroup) root).getChildAt(i), text);
				if (t != null) return t;
			}
		}
		return null;
	}

	/** Clicks the view or the nearest parent that listens for clicks, as a tap on it would. */
	private static void tap(View v) {
		while (!v.hasOnClickListeners()) v = (View) v.getParent();
		v.performClick();
	}

	private static ListView list(View root) {
		if (root instanceof ListView && ((ListView) root).getAdapter() != null && ((ListView) root).getAdapter().getCount() > 0) return (ListView) root;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				ListView l = list(((ViewGroup) root).getChildAt(i));
				if (l != null) return l;
			}
		}
		return null;
	}

	private static TextView waitFor(Activity a, String text) {
		waitUntil(text, () -> find(a.getWindow().getDecorView(), text) != null);
		return find(a.getWindow().getDecorView(), text);
	}

	/** My orders (menu), then the order button with that text. */
	private Activity orderButton(String button) {
		return openOrder(button, false);
	}

	/** My orders (menu), then the order button with that text, or (row) the row of the order showing it. */
	private Activity openOrder(String button, boolean row) {
		main home = startHome();
		clickCell(home, R.id.menuGrid, 3);
		BaseActivity orders = next(home, BaseActivity.class);
		waitUntil("the orders", () -> list(orders.getWindow().getDecorView()) != null);
		ListView l = list(orders.getWindow().getDecorView());
		for (int i = 0; i < l.getAdapter().getCount(); i++) {
			View v = l.getAdapter().getView(i, null, l);
			TextView b = find(v, button);
			if (b != null) {
				(row ? v : b).performClick();
				return orders;
			}
		}
		throw new AssertionError("no " + button);
	}

	private ActivityController<WeShopPayActivity> payPage;

	private WeShopPayActivity openPay() {
		return openPay(null);
	}

	/** The pay page of order 5001, offering payTypes in place of the server's list (null: the server's). */
	private WeShopPayActivity openPay(String payTypes) {
		Activity orders = orderButton("付款");
		waitUntil("the pay page", () -> shadowOf(orders).peekNextStartedActivity() != null);
		Intent intent = shadowOf(orders).getNextStartedActivity();
		if (payTypes != null) intent.putExtra("PayTypeList", payTypes);
		payPage = Robolectric.buildActivity(WeShopPayActivity.class, intent).setup();
		WeShopPayActivity pay = payPage.get();
		assertEquals(5001L, pay.getIntent().getLongExtra("TID", 0));
		return pay;
	}

	/** Sets the Alipay secure-pay stand-in installed or not (PayChecker.setInstalled, a test hook of package unnamed). */
	private static void alipayInstalled(boolean on) throws Exception {
		java.lang.reflect.Method set = Class.forName("unnamed.PayChecker").getDeclaredMethod("setInstalled", boolean.class);
		set.setAccessible(true);
		set.invoke(null, on);
	}

	@Test
	public void o4_sdkPathsAndPayLaterLeaveOrderUnpaid() throws Exception {
		PackageInfo ums = new PackageInfo();
		ums.packageName = context.getString(R.string.AppPackageName);
		shadowOf(context.getPackageManager()).installPackage(ums);
		WeShopPayActivity pay = openPay("1,2,3,5");
		String t = texts(pay);
		assertTrue(t, t.contains("支付宝") && t.contains("银联支付") && t.contains("网银支付"));
		tap(find(pay.getWindow().getDecorView(), "银联支付")); // the trade number goes to the plugin stand-in: not installed
		waitUntil("the plugin prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
				&& pay.getString(R.string.msg_install_unionpay).equals(String.valueOf(shadowOf(latestDialog()).getMessage())));
		assertEquals("2", server.lastRequest("/weshop/order/wsorderpay").get("PayType"));
		tapDialogButton(AlertDialog.BUTTON_NEGATIVE);
		tap(find(pay.getWindow().getDecorView(), "全民捷付")); // the UMS fields go to its plugin activity
		waitUntil("the UMS plugin", () -> shadowOf(pay).peekNextStartedActivity() != null);
		Intent plugin = shadowOf(pay).getNextStartedActivity();
		assertEquals(Initialize.class.getName(), plugin.getComponent().getClassName());
		assertTrue(plugin.getStringExtra("xml"), plugin.getStringExtra("xml").split("\\|")[2].length() > 0);
		alipayInstalled(true);
		try {
			tap(find(pay.getWindow().getDecorView(), "支付宝")); // the order string goes to the secure-pay stand-in
			waitUntil("the order string", () -> WeShopPayActivity.getPayResult(pay).data.contains("out_trade_no=\"5001\""));
		} finally {
			alipayInstalled(false);
		}
		pay.findViewById(R.id.paylater).performClick();
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		BaseActivity finish = next(pay, BaseActivity.class);
		assertEquals(false, finish.getIntent().getBooleanExtra("buyok", true));
		assertEquals(Store.UNPAID, Store.num(server.store().order("5001"), "State"));
		finish.findViewById(R.id.lblContact).performClick(); // the seller: shop 1's owner (user 3)
		waitUntil("the chat", () -> server.lastRequest("/weshop/user/wsmsghistorylist") != null);
		assertEquals("3", server.lastRequest("/weshop/user/wsmsghistorylist").get("toUID"));
	}

	@Test
	public void o4_webPayThenCheckAnswersUnpaid() {
		WeShopPayActivity pay = openPay();
		tap(find(pay.getWindow().getDecorView(), "网银支付"));
		BaseActivity web = next(pay, BaseActivity.class);
		assertEquals("5001", server.lastRequest("/weshop/order/wsorderpay").get("TID"));
		assertEquals("3", server.lastRequest("/weshop/order/wsorderpay").get("PayType"));
		web.finish();
		payPage.pause().resume();
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil("the check", () -> pay.getString(R.string.alpay_error_4006).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("5001", server.lastRequest("/weshop/order/wsorderpaycheck").get("TID"));
		assertTrue(!pay.isFinishing());
	}

	@Test
	public void o4_paidOrderCheckOpensFinishPage() {
		WeShopPayActivity pay = openPay();
		tap(find(pay.getWindow().getDecorView(), "网银支付"));
		next(pay, BaseActivity.class);
		server.store().markPaid("5001");
		payPage.pause().resume();
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		BaseActivity finish = next(pay, BaseActivity.class);
		assertTrue(finish.getIntent().getBooleanExtra("buyok", false));
		assertTrue(pay.isFinishing());
	}

	@Test
	public void o13_disputeAPaidOrder() {
		Activity orders = orderButton("申请维权");
		WeShopArgueActivity argue = next(orders, WeShopArgueActivity.class);
		((EditText) argue.findViewById(R.id.arguemessage)).setText("商品与描述不符");
		argue.findViewById(R.id.arguesubmit).performClick();
		waitUntil("the dispute", () -> Store.num(server.store().order("5002"), "State") == Store.DISPUTE);
		assertEquals("商品与描述不符", Store.str(server.store().order("5002"), "ArgueMsg"));
		waitUntil("the page closes", argue::isFinishing);
		assertEquals(60235, shadowOf(argue).getResultCode());
	}

	@Test
	public void o13_disputeFromTheDetailReloadsIt() {
		BaseActivity detail = next(openOrder("申请维权", true), BaseActivity.class);
		tap(waitFor(detail, "申请维权"));
		WeShopArgueActivity argue = next(detail, WeShopArgueActivity.class);
		((EditText) argue.findViewById(R.id.arguemessage)).setText("商品与描述不符");
		argue.findViewById(R.id.arguesubmit).performClick();
		waitUntil("the page closes", argue::isFinishing);
		shadowOf(detail).receiveResult(argue.getIntent(), shadowOf(argue).getResultCode(), shadowOf(argue).getResultIntent());
		waitUntil("the detail reloads", () -> find(detail.getWindow().getDecorView(), "申请维权") == null);
		assertEquals(2, server.requests().stream().filter(r -> r.path.equals("/weshop/order/wsorderdetails")).count());
	}

	private BaseActivity openMenu(int cell) {
		main home = startHome();
		clickCell(home, R.id.menuGrid, cell);
		return next(home, BaseActivity.class);
	}

	private static WebView webView(View root) {
		if (root instanceof WebView) return (WebView) root;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				WebView w = webView(((ViewGroup) root).getChildAt(i));
				if (w != null) return w;
			}
		}
		return null;
	}

	/** The news page 冬季穿搭指南 (content page), as the news list opens it. */
	private BaseActivity openNewsPage() {
		BaseActivity list = openMenu(0);
		tap(waitFor(list, "冬季穿搭指南"));
		BaseActivity page = next(list, BaseActivity.class);
		waitUntil("the page", () -> webView(page.getWindow().getDecorView()) != null
				&& shadowOf(webView(page.getWindow().getDecorView())).getLastLoadDataWithBaseURL() != null);
		return page;
	}

	private static EditText field(View root, String hint) {
		if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) return (EditText) root;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				EditText e = field(((ViewGroup) root).getChildAt(i), hint);
				if (e != null) return e;
			}
		}
		return null;
	}

	@Test
	public void alertDialogActivity_formReplyWithActionItem() {
		BaseActivity form = openMenu(6);
		waitFor(form, "反馈内容");
		field(form.getWindow().getDecorView(), "请输入您的意见").setText("发货快一点");
		tap(find(form.getWindow().getDecorView(), "提交"));
		AlertDialogActivity alert = next(form, AlertDialogActivity.class);
		AlertDialog d = latestDialog();
		assertTrue(texts(d.getWindow().getDecorView()).contains("感谢您的反馈！我们会尽快处理"));
		assertEquals("知道了", d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil("the dialog page closes", alert::isFinishing);
		assertEquals(1, shadowOf(alert).getResultCode());
	}

	@Test
	public void f8_pickAFileForTheForm() throws Exception {
		File file = new File(context.getFilesDir(), "note.txt");
		new FileOutputStream(file).close();
		BaseActivity form = openMenu(6);
		waitFor(form, "反馈内容");
		EditText attachment = field(form.getWindow().getDecorView(), "选择附件（选填）");
		attachment.performClick();
		waitUntil("the picker", () -> shadowOf(form).peekNextStartedActivityForResult() != null);
		ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
		FileListActivity files = Robolectric.buildActivity(FileListActivity.class, pick.intent).setup().get();
		for (String name : file.getPath().substring(1).split("/")) {
			ListView l = files.listView;
			int row = -1;
			for (int i = 1; i < l.getAdapter().getCount() && row < 0; i++) if (name.equals(l.getAdapter().getItem(i))) row = i;
			tap(l.getAdapter().getView(row, null, l));
		}
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil("the picker closes", files::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(files).getResultCode());
		shadowOf(form).receiveResult(pick.intent, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
		assertEquals(file.getPath(), attachment.getText().toString());
	}

	@Test
	public void sh1_shareScreenOpensTheShareForm() {
		BaseActivity page = openNewsPage();
		page.findViewById(R.id.btn_share).performClick();
		ShareActivity share = next(page, ShareActivity.class);
		assertTrue(texts(share).contains("新浪微博"));
		GridView grid = (GridView) share.findViewById(R.id.sharegrid);
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		BaseActivity compose = next(share, BaseActivity.class);
		assertEquals("冬季穿搭指南", server.lastRequest("/content/share2aiidnew").get("title"));
		assertTrue(share.isFinishing());
		field(compose.getWindow().getDecorView(), "说点什么").setText("好文推荐");
		tap(waitFor(compose, "发送"));
		waitUntil("the share", () -> !server.store().submissions.isEmpty());
		assertEquals("好文推荐", server.store().submissions.get(0).get("ShareText"));
		assertEquals("3", server.store().submissions.get(0).get("ShareType"));
	}

	@Test
	public void sh2_weChatShareNeedsWeChat() {
		BaseActivity page = openNewsPage();
		page.findViewById(R.id.btn_share).performClick();
		ShareActivity share = next(page, ShareActivity.class);
		GridView grid = (GridView) share.findViewById(R.id.sharegrid);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("请先安装微信"));
		assertEquals(null, server.lastRequest("/content/share2aiidnew"));
	}

	@Test
	public void f1_imageLinkOpensTheViewer() {
		BaseActivity page = openNewsPage();
		WebView web = webView(page.getWindow().getDecorView());
		String url = server.baseUrl() + "/images/p101.png";
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
		ImageViewerActivity viewer = next(page, ImageViewerActivity.class);
		assertEquals(url, shadowOf(webView(viewer.getWindow().getDecorView())).getLastLoadedUrl());
		viewer.findViewById(R.id.imageclose).performClick();
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void f4_videoLinkOpensThePlayer() {
		BaseActivity page = openNewsPage();
		WebView web = webView(page.getWindow().getDecorView());
		String url = server.baseUrl() + "/media/intro.mp4";
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "video:" + url);
		MediaPlayerActivity player = next(page, MediaPlayerActivity.class);
		VideoView video = (VideoView) player.findViewById(R.id.videoview);
		assertEquals(url, shadowOf(video).getVideoURIString());
		player.findViewById(R.id.videoplay).performClick();
		assertTrue(video.isPlaying());
		player.findViewById(R.id.videoclose).performClick();
		assertTrue(player.isFinishing());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void f3_productPhotoOpensTheAlbum() {
		Map<String, Object> zone = server.store().zones.get(0);
		Map<String, Object> cell = ((List<Map<String, Object>>) ((List<Map<String, Object>>) zone.get("Groups")).get(1).get("ActionItems")).get(0);
		cell.put("ActionType", 2);
		cell.put("UIControl", 2);
		BaseActivity page = openMenu(1);
		waitFor(page, "立即购买");
		page.findViewById(R.id.cd_pic).performClick();
		AlbumActivity album = next(page, AlbumActivity.class);
		TextView number = (TextView) album.findViewById(R.id.number);
		assertTrue(number.getText().toString(), number.getText().toString().startsWith("1/"));
	}

	/** main with the configuration's HomeStyle set: the home page runs in the activity that main starts. */
	private Activity startStyled(int homeStyle, Class<? extends Activity> type) {
		Map<String, Object> zone = server.store().zones.get(0);
		zone.put("HomeStyle", homeStyle);
		zone.put("HomeUrl", server.baseUrl() + "/weshop/shoploc/WsShopPage?ShopID=1");
		storeLogin("LS-test", "test");
		main m = startMain();
		Activity a = next(m, type);
		assertTrue(m.isFinishing());
		assertEquals(server.baseUrl() + "/weshop/shoploc/WsShopPage?ShopID=1", a.getIntent().getStringExtra("url"));
		return a;
	}

	@Test
	public void h4_webAppModeLoadsHomeUrl() throws Exception {
		HtmlModeActivity h = (HtmlModeActivity) startStyled(2, HtmlModeActivity.class);
		waitUntil("the home page", () -> h.webView != null && shadowOf(h.webView).getLastLoadedUrl() != null);
		assertEquals(server.baseUrl() + "/weshop/shoploc/WsShopPage?ShopID=1", shadowOf(h.webView).getLastLoadedUrl());
		assertTrue(h.webView.getSettings().getJavaScriptEnabled());
		// the floating back button: a tap on the first page asks to exit once; a drag only moves it
		View back = h.findViewById(R.id.goback);
		back.setVisibility(View.VISIBLE);
		int shown = ShadowDialog.getShownDialogs().size();
		for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_UP, 10}, {MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 30}, {MotionEvent.ACTION_UP, 30}}) {
			back.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 10, touch[1], 0));
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
		String page = new String(new URL(server.baseUrl() + "/").openStream().readAllBytes(), StandardCharsets.UTF_8);
		Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
		assertTrue(link.find());
		shadowOf(h.webView).getWebViewClient().shouldOverrideUrlLoading(h.webView, link.group(1));
		assertEquals(1, next(h, BaseActivity.class).actionItem.actionId);
	}

	@Test
	public void h5_cordovaContainerLoadsHomeUrl() {
		PhoneGap g = (PhoneGap) startStyled(3, PhoneGap.class);
		waitUntil("the home page", () -> webView(g.getWindow().getDecorView()) != null
				&& shadowOf(webView(g.getWindow().getDecorView())).getLastLoadedUrl() != null);
		assertEquals(server.baseUrl() + "/weshop/shoploc/WsShopPage?ShopID=1",
				shadowOf(webView(g.getWindow().getDecorView())).getLastLoadedUrl());
	}

	@Test
	public void o6_payListAsksForTheUnionPayPlugin() {
		main home = startHome();
		clickCell(home, R.id.menuGrid, 13);
		PaylistActivity pay = next(home, PaylistActivity.class);
		assertTrue(texts(pay).contains("会员充值"));
		tap(find(pay.getWindow().getDecorView(), "银联支付"));
		waitUntil("the plugin prompt", () -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView())
				.contains(pay.getString(R.string.msg_install_unionpay)));
		assertEquals("vip30", server.lastRequest("/pay/payget").get("SourceID"));
		assertEquals("2", server.lastRequest("/pay/payget").get("PayType"));
		assertEquals("30", server.lastRequest("/pay/payget").get("Amount"));
		tap(find(pay.getWindow().getDecorView(), "支付宝"));
		assertEquals(pay.getString(R.string.StubPayUnavailable), ShadowToast.getTextOfLatestToast());
		assertTrue(!pay.isFinishing());
	}

	@Test
	public void sh2_weChatFriendActionNeedsWeChat() {
		main home = startHome();
		clickCell(home, R.id.menuGrid, 14);
		waitUntil("the answer", () -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(null, shadowOf(home).getNextStartedActivity());
	}

	/** The last clickable picture under root (the form's picture field is its last field). */
	private static ImageView clickableImage(View root) {
		ImageView found = root instanceof ImageView && root.hasOnClickListeners() && root.getVisibility() == View.VISIBLE ? (ImageView) root : null;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				ImageView v = clickableImage(((ViewGroup) root).getChildAt(i));
				if (v != null) found = v;
			}
		}
		return found;
	}

	@Test
	public void f2_formPictureOpensPreviewThenViewer() {
		BaseActivity form = openMenu(6);
		waitFor(form, "反馈内容");
		clickableImage(form.getWindow().getDecorView()).performClick();
		ImageViewDialogActivity preview = next(form, ImageViewDialogActivity.class);
		ImageView image = (ImageView) preview.findViewById(R.id.dialogimage);
		waitUntil("the picture", () -> image.getDrawable() != null);
		image.performClick();
		ImageViewerActivity viewer = next(preview, ImageViewerActivity.class);
		assertEquals(server.baseUrl() + "/images/feedback.png", viewer.getIntent().getStringExtra("SourceID"));
		assertTrue(preview.isFinishing());
	}
}
