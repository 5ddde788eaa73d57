package com.pelnolin.client3207809;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pelnolin.client3207809.component.AlertDialogActivity;
import com.pelnolin.client32078094878.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store;

/** Content lists, content pages, module pages, forms and links (jobs.md §2, §11). */
public class ContentJobsTest extends AppTestSupport {

	/** Taps the home menu cell i and returns the page it opens. */
	private BaseActivity openMenu(main home, int i) {
		GridView grid = (GridView) home.findViewById(R.id.menuGrid);
		grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
		return next(home, BaseActivity.class);
	}

	@SuppressWarnings("unchecked")
	private Map<String, Object> menuAction(int i) {
		Map<String, Object> zone = server.store().zones.get(0);
		return ((List<Map<String, Object>>) ((List<Map<String, Object>>) zone.get("Groups")).get(i).get("ActionItems")).get(0);
	}

	private static void waitForText(final Activity page, final String text) {
		try {
			waitUntil("\"" + text + "\"", () -> texts(page).contains(text));
		} catch (AssertionError e) {
			throw new AssertionError(e.getMessage() + " on a page showing:\n" + texts(page));
		}
	}

	/** Taps the text as a user does: the nearest clickable ancestor, or the row of a list. */
	private static void tap(Activity page, String text) {
		tap(page.getWindow().getDecorView(), text);
	}

	private static void tap(View root, String text) {
		View v = find(root, text);
		assertTrue("no \"" + text + "\" on screen", v != null);
		while (v.getParent() instanceof View) {
			ViewParent parent = v.getParent();
			if (v.hasOnClickListeners()) {
				v.performClick();
				return;
			}
			if (parent instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) parent;
				int position = list.getPositionForView(v);
				list.performItemClick(v, position, list.getItemIdAtPosition(position));
				return;
			}
			v = (View) parent;
		}
		throw new AssertionError("\"" + text + "\" does nothing");
	}

	private static View find(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static List<View> all(View v, Class<?> type) {
		List<View> found = new ArrayList<>();
		if (type.isInstance(v)) {
			found.add(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				found.addAll(all(((ViewGroup) v).getChildAt(i), type));
			}
		}
		return found;
	}

	@Test
	public void c1_newsListShowsRows() {
		BaseActivity page = openMenu(startHome(), 0);
		waitForText(page, "冬季穿搭指南");
		assertTrue(texts(page).contains("商城年终大促开始啦"));
		assertEquals("10", server.lastRequest("/content/list").get("ZID"));
		tap(page, "穿搭");
		waitUntil("the label's list", () -> !texts(page).contains("商城年终大促开始啦"));
		assertTrue(texts(page).contains("冬季穿搭指南"));
	}

	@Test
	public void c5_personListOpensPersonPage() {
		BaseActivity list = openMenu(startHome(), 10);
		waitForText(list, "掌柜小王");
		tap(list, "掌柜小王");
		BaseActivity page = next(list, BaseActivity.class);
		waitForText(page, "粉丝");
		assertTrue(texts(page).contains("wang"));
		assertEquals("3", server.lastRequest("/content/show").get("UID"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void c6_moduleMenuCellOpensModulePage() {
		// two list modules: an item without picture above a picture without size; a size placeholder above a plain url
		String img = server.baseUrl() + "/utility/ImageShow.ashx?U=n1001";
		List<Map<String, Object>> modules = (List<Map<String, Object>>) server.store().dynaPages.get(0).get("Modules");
		modules.add(Store.row("Type", 4, "ModuleType", 4, "Items",
				List.of(Store.row("Title", "无图资讯", "ImageUrl", ""), Store.row("Title", "无尺寸图", "ImageUrl", img))));
		modules.add(Store.row("Type", 4, "Items", List.of(Store.row("Title", "尺寸图", "ImageUrl", img + "&S={0}"),
				Store.row("Title", "原图", "ImageUrl", img))));
		BaseActivity page = openMenu(startHome(), 8);
		waitForText(page, "冬季穿搭指南");
		assertTrue(texts(page).contains("明前西湖龙井"));
		assertEquals("1", server.lastRequest("/content/dynapage").get("DynaID"));
		waitForText(page, "原图");
		settle(); // the image loads
		assertEquals(null, rowImage(page, "无图资讯").getDrawable());
		assertTrue(rowImage(page, "原图").getLayoutParams().width < rowImage(page, "尺寸图").getLayoutParams().width);
		tap(page, "冬季穿搭指南");
		next(page, BaseActivity.class);
		assertEquals("1002", server.lastRequest("/content/show").get("SourceID"));
	}

	private static ImageView rowImage(Activity page, String title) {
		return (ImageView) ((View) find(page.getWindow().getDecorView(), title).getParent()).findViewById(R.id.modulelist_image);
	}

	@Test
	public void c6_wallModuleShowsRowsOfEachType() {
		server.store().dynaPages.get(0).put("Modules", List.of(Store.row("Type", 6, "Items", List.of(
				Store.row("Title", "墙上好物", "Info", Store.row("Type", 1)),
				Store.row("Info", Store.row("Type", 3, "Forum", Store.row("Title", "论坛新帖")))))));
		BaseActivity page = openMenu(startHome(), 8);
		waitForText(page, "论坛新帖");
		assertTrue(texts(page).contains("墙上好物"));
	}

	@Test
	public void c6_wallRowsShowOnlyTheirOwnTexts() {
		server.store().dynaPages.get(0).put("Modules", List.of(Store.row("Type", 6, "Items", List.of(
				Store.row("Info", Store.row("Type", 1)),
				Store.row("Title", "墙上好物", "Summary", "新品", "Info", Store.row("Type", 1)),
				Store.row("Info", Store.row("Type", 2)),
				Store.row("Info", Store.row("Type", 2, "Weibo", Store.row("Name", "店小二", "Text", "今日上新", "CreateTime", "12-01"))),
				Store.row("Info", Store.row("Type", 3)),
				Store.row("Info", Store.row("Type", 3, "Forum", Store.row("Title", "论坛热帖", "Content", "欢迎讨论", "Date", "12-02",
						"ImageUrl", server.baseUrl() + "/forum.jpg")))))));
		BaseActivity page = openMenu(startHome(), 8);
		waitForText(page, "墙上好物");
		String shown = texts(page);
		for (String text : List.of("墙上好物", "新品", "店小二", "今日上新", "12-01", "论坛热帖", "欢迎讨论", "12-02")) {
			assertEquals(shown, shown.indexOf(text), shown.lastIndexOf(text));
		}
		assertEquals(1, all(page.getWindow().getDecorView(), ImageView.class).stream()
				.filter(v -> v.getId() == R.id.wbwall_forum_image && v.isShown()).count());
	}

	@Test
	public void c8_feedbackFormCascadesAndSubmits() {
		BaseActivity page = openMenu(startHome(), 6);
		waitForText(page, "反馈内容");
		List<View> spinners = all(page.getWindow().getDecorView(), Spinner.class);
		Spinner cities = (Spinner) spinners.get(1);
		waitUntil("the cities of 北京市", () -> cities.getCount() > 0);
		((Spinner) spinners.get(0)).setSelection(2);
		waitUntil("the cities of 广东省", () -> "广州市".equals(cities.getItemAtPosition(0)));
		assertEquals("44", server.lastRequest("/action/catalog").get("CataValue"));
		List<View> inputs = all(page.getWindow().getDecorView(), EditText.class);
		((EditText) inputs.get(0)).setText("希望多上新品");
		tap(page, "提交");
		waitUntil("the answer", () -> shadowOf(page).peekNextStartedActivity() != null);
		assertEquals(AlertDialogActivity.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		Map<String, Object> sent = server.store().submissions.get(0);
		assertEquals("希望多上新品", sent.get("Content"));
		assertEquals("4401", sent.get("City"));
	}

	/** Starts the app with the menu cell's action changed by key/value pairs, and opens that cell. */
	private BaseActivity openChanged(int cell, Object... keyValues) {
		for (int i = 0; i < keyValues.length; i += 2) {
			menuAction(cell).put((String) keyValues[i], keyValues[i + 1]);
		}
		return openMenu(startHome(), cell);
	}

	private static WebView webView(Activity page) {
		return (WebView) all(page.getWindow().getDecorView(), WebView.class).get(0);
	}

	@Test
	public void c1_listLayoutsByUIControl() {
		for (int ui : new int[] {1, 2, 3, 4}) {
			BaseActivity page = openChanged(0, "UIControl", ui);
			waitUntil("3 items with UIControl " + ui, () -> {
				for (View v : all(page.getWindow().getDecorView(), AdapterView.class)) {
					if (((AdapterView<?>) v).getCount() == 3) {
						return true;
					}
				}
				return false;
			});
			page.finish();
		}
	}

	@Test
	public void c1_listPagesOnScrollAndStopsAtLastPage() {
		for (int i = 0; i < 25; i++) {
			server.store().contents.add(0, new HashMap<>(Map.of("ID", String.valueOf(3000 + i), "ZID", "10", "Title", "资讯" + i,
					"Summary", "", "ImageUrl", "", "Time", "2026-12-01 08:00:00", "Kind", 0, "Html", "")));
		}
		BaseActivity page = openMenu(startHome(), 0);
		waitForText(page, "商城年终大促开始啦"); // the row above 资讯0, which the labels bar pushes off the screen
		ListView list = (ListView) all(page.getWindow().getDecorView(), ListView.class).get(0);
		list.setSelection(list.getCount() - 1);
		waitUntil("page 2", () -> "2".equals(server.lastRequest("/content/list").get("CurrentPage")));
		waitUntil("the last row", () -> {
			list.setSelection(list.getCount() - 1);
			return texts(page).contains("资讯24");
		});
		int asked = server.requests().size();
		list.setSelection(0);
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(asked, server.requests().size());
	}

	@Test
	public void c1_rowActionButtonRemovesRow() {
		Map<String, Object> news = Store.find(server.store().contents, "ID", "1002");
		news.put("Actions", List.of(Map.of("ActionID", 402, "ActionType", 4, "ActionName", "删除", "SourceID", "1002")));
		BaseActivity page = openMenu(startHome(), 0);
		waitForText(page, "删除");
		tap(page, "删除");
		waitUntil("the row to go", () -> !texts(page).contains("冬季穿搭指南"));
		assertTrue(texts(page).contains("商城年终大促开始啦"));
		waitUntil("the request", () -> server.lastRequest("/action/result") != null);
		assertEquals("1002", server.lastRequest("/action/result").get("SourceID"));
	}

	@Test
	public void c2_newsRowOpensContentPage() {
		BaseActivity list = openMenu(startHome(), 0);
		waitForText(list, "冬季穿搭指南");
		tap(list, "冬季穿搭指南");
		BaseActivity page = next(list, BaseActivity.class);
		assertEquals("1002", server.lastRequest("/content/show").get("SourceID"));
		waitUntil("the page's html", () -> shadowOf(webView(page)).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(webView(page)).getLastLoadDataWithBaseURL().data.contains("防风外套配纯棉T恤"));
		RoboMenu menu = new RoboMenu(page);
		page.onCreateOptionsMenu(menu);
		menu.findMenuItem("在浏览器中打开").click();
		assertEquals(Store.str(Store.find(server.store().contents, "ID", "1002"), "URL"), shadowOf(page).getNextStartedActivity().getDataString());
	}

	@Test
	public void c3_commodityPageBuysProduct() {
		BaseActivity page = openChanged(1, "ActionType", 2, "UIControl", 2, "ActionParam", "&ItemID=102");
		waitForText(page, "防风连帽外套");
		assertEquals("防风连帽外套\n轻薄防泼水", ((TextView) page.findViewById(R.id.cd_summary)).getText().toString());
		tap(page, "立即购买");
		next(page, BaseActivity.class);
		assertEquals("102", server.lastRequest("/weshop/order/wsorderconfirm").get("ItemID"));
	}

	@Test
	public void c4_postPageShowsPost() {
		BaseActivity page = openChanged(0, "ActionType", 2, "UIControl", 3);
		waitForText(page, "全场满99包邮，新人领券立减10元");
	}

	@Test
	public void c7_shakeLoadsOneItem() {
		SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		BaseActivity page = openChanged(1, "UIControl", 11);
		waitForText(page, "摇一摇");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] {30, 30, 30}).setTimestamp(1).build());
		waitForText(page, "防风连帽外套");
	}

	@Test
	public void c9_dialLinkAndOtherApps() throws Exception {
		ComponentName app = new ComponentName("com.example.maps", "com.example.maps.Home");
		shadowOf(context.getPackageManager()).addActivityIfNotPresent(app);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(context.getPackageManager()).addIntentFilterForActivity(app, launcher);
		Object[][] cells = {{100, "10086", ""}, {102, "http://127.0.0.1:18089/a", ""}, {14, "", "&PackageID=com.example.maps"},
				{14, "1002", "&PackageID=com.example.none"}};
		for (int i = 0; i < cells.length; i++) {
			menuAction(i).put("ActionType", cells[i][0]);
			menuAction(i).put("SourceID", cells[i][1]);
			menuAction(i).put("ActionParam", cells[i][2]);
		}
		main home = startHome();
		GridView grid = (GridView) home.findViewById(R.id.menuGrid);
		Intent[] started = new Intent[cells.length];
		for (int i = 0; i < cells.length; i++) {
			grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
			started[i] = shadowOf(home).getNextStartedActivity();
		}
		assertEquals(Intent.ACTION_DIAL, started[0].getAction());
		assertEquals("tel:10086", started[0].getDataString());
		assertEquals(Intent.ACTION_VIEW, started[1].getAction());
		assertEquals("http://127.0.0.1:18089/a", started[1].getDataString());
		assertEquals(app, started[2].getComponent());
		assertEquals(BaseActivity.class.getName(), started[3].getComponent().getClassName());
		BaseActivity fallback = Robolectric.buildActivity(BaseActivity.class, started[3]).setup().get();
		waitUntil("the fallback page", () -> !all(fallback.getWindow().getDecorView(), WebView.class).isEmpty()
				&& shadowOf(webView(fallback)).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(webView(fallback)).getLastLoadDataWithBaseURL().data.contains("冬季穿搭指南"));
		assertEquals("0", server.lastRequest("/content/show").get("HasWX"));
	}

	/** Opens the news page 冬季穿搭指南 (a content page with its web view). */
	private BaseActivity openNewsPage() {
		BaseActivity list = openMenu(startHome(), 0);
		waitForText(list, "冬季穿搭指南");
		tap(list, "冬季穿搭指南");
		BaseActivity page = next(list, BaseActivity.class);
		waitUntil("the page's html", () -> shadowOf(webView(page)).getLastLoadDataWithBaseURL() != null);
		return page;
	}

	@Test
	public void c10_actionItemLinkOpensThatAction() {
		BaseActivity page = openNewsPage();
		WebView web = webView(page);
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "actionitem:999");
		waitUntil("the server's message", () -> "操作不存在：999".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "actionitem:2"));
		BaseActivity list = next(page, BaseActivity.class);
		waitForText(list, "明前西湖龙井");
		assertEquals("11", server.lastRequest("/content/list").get("ZID"));
		assertEquals("0", server.lastRequest("/content/list").get("HasWX"));
		server.store().zones.add(Store.row("ZID", "20", "ActionItems", List.of(Store.row("ActionID", 41, "ActionType", 1, "ZID", 10),
				Store.row("ActionID", 42, "ActionType", 2, "ZID", 10, "SourceID", "1002"))));
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "actionitems:20");
		BaseActivity tabs = next(page, BaseActivity.class);
		waitForText(tabs, "冬季穿搭指南");
		server.requests().clear();
		((ViewGroup) tabs.findViewById(R.id.subtabview)).getChildAt(1).performClick();
		waitUntil("the tab's page", () -> server.lastRequest("/content/show") != null);
		((ViewGroup) tabs.findViewById(R.id.subtabview)).getChildAt(0).performClick();
		waitUntil("the tab's list", () -> server.lastRequest("/content/list") != null);
		assertEquals("0", server.lastRequest("/content/show").get("HasWX"));
		assertEquals("0", server.lastRequest("/content/list").get("HasWX"));
	}

	@Test
	public void c11_linkRouterDialsAndOpensInnerPages() {
		BaseActivity page = openNewsPage();
		WebView web = webView(page);
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10086");
		Intent call = shadowOf(page).getNextStartedActivity();
		assertEquals("tel:10086", call.getDataString());
		String url = server.baseUrl() + "/weshop/shoploc/WsShopPage?ShopID=1";
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "innerurl:" + url);
		BaseActivity inner = next(page, BaseActivity.class);
		assertEquals(url, shadowOf(webView(inner)).getLastLoadedUrl());
		server.store().contents.removeIf(c -> Store.str(c, "ZID").equals("10")); // the page's zone emptied: a dead link
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "link:999");
		waitUntil("the dead link's choices", () -> deadLinkLoads() == 1 && ShadowDialog.getLatestDialog() instanceof AlertDialog);
		assertEquals("内容不存在", shadowOf(latestDialog()).getTitle().toString());
		shadowOf(latestDialog()).clickOnItem(0); // 重试
		waitUntil("the retry's request", () -> deadLinkLoads() == 2);
	}

	private long deadLinkLoads() {
		synchronized (server.requests()) {
			return server.requests().stream().filter(r -> r.path.equals("/content/show") && "999".equals(r.get("SourceID"))).count();
		}
	}

	@Test
	public void f9_downloadAsksThenOpensBrowser() {
		BaseActivity page = openNewsPage();
		String url = server.baseUrl() + "/images/a.png";
		shadowOf(webView(page)).getDownloadListener().onDownloadStart(url, "", "", "image/png", 10);
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(url, view.getDataString());
	}

	@Test
	public void h1_innerWebPageLoadsItsUrl() {
		String url = server.baseUrl() + "/weshop/shoploc/WsShopPage?ShopID=1";
		BaseActivity page = openChanged(0, "ActionType", 10, "SourceID", url);
		waitUntil("the page", () -> url.equals(shadowOf(webView(page)).getLastLoadedUrl()));
	}

	@Test
	public void h3_moduleHtmlPage() {
		server.store().dynaPages.get(0).put("Html", "<p>年终专题说明</p>");
		BaseActivity page = openMenu(startHome(), 8);
		waitUntil("the html", () -> shadowOf(webView(page)).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(webView(page)).getLastLoadDataWithBaseURL().data.contains("年终专题说明"));
	}

	@Test
	public void k4_couponGoodsList() {
		BaseActivity page = openChanged(5, "ActionType", 271, "ActionParam", "&ShopID=2");
		waitForText(page, "明前西湖龙井");
		assertEquals("2", server.lastRequest("/weshop/coupon/wsusecoupon").get("ShopID"));
	}

	@Test
	public void s14_sideMenuGoesHome() {
		BaseActivity page = openMenu(startHome(), 0);
		waitForText(page, "冬季穿搭指南");
		page.findViewById(R.id.btn_menu).performClick();
		waitUntil("the side menu", () -> find(page.menuBar, "首页") != null);
		tap(page.menuBar, "首页");
		Intent back = shadowOf(page).getNextStartedActivity();
		assertEquals(main.class.getName(), back.getComponent().getClassName());
	}

	@Test
	public void c1_unknownZoneShowsServerMessage() {
		menuAction(0).put("ZID", 99);
		main home = startHome();
		GridView grid = (GridView) home.findViewById(R.id.menuGrid);
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		waitUntil("the message", () -> "栏目不存在：99".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(null, shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void h2_homeHtml() {
		server.store().zones.get(0).put("HomeHtml", "<p>首页公告</p>");
		storeLogin("LS-test", "test");
		main home = startMain();
		waitUntil("the home html", () -> shadowOf(webView(home)).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(webView(home)).getLastLoadDataWithBaseURL().data.contains("首页公告"));
	}
}
