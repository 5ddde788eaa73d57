package com.pelnolin.client3207809;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelnolin.client32078094878.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.pelnolin.client3207809.component.MySendMessage;

import stubserver.Store;
import unnamed.UploadProgress;

/**
 * User, messages, social and around jobs (jobs.md §5 U8–U12, §6 M1–M4, §8 L5–L6, P7, P8, F5), each started
 * from the home screen's menu or footer as the seed's configuration gives them.
 */
public class UserJobsTest extends AppTestSupport {

	private BaseActivity openFooter(main home, int i) {
		GridView footer = (GridView) home.findViewById(R.id.footerList);
		footer.getChildAt(i).performClick();
		return next(home, BaseActivity.class);
	}

	private BaseActivity openMenu(main home, int i) {
		GridView grid = (GridView) home.findViewById(R.id.menuGrid);
		grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
		return next(home, BaseActivity.class);
	}

	private void waitText(Activity a, String s) {
		waitText(a.getWindow().getDecorView(), s);
	}

	private void waitText(View a, String s) {
		try {
			waitUntil(s, () -> texts(a).contains(s));
		} catch (AssertionError e) {
			throw new AssertionError("no " + s + " in\n" + texts(a));
		}
	}

	/** Waits for row i of the list, scrolled into view and laid out. */
	private static View row(ListView list, int i) {
		waitUntil("row " + i, () -> list.getCount() > i);
		list.setSelection(i);
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		return list.getChildAt(i - list.getFirstVisiblePosition());
	}

	private static <T extends View> T find(View root, Class<T> type) {
		if (type.isInstance(root)) return type.cast(root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null) return found;
			}
		return null;
	}

	private boolean following(String user, String target) {
		for (Map<String, Object> f : server.store().follows)
			if (Store.str(f, "UserID").equals(user) && Store.str(f, "TargetUID").equals(target)) return true;
		return false;
	}

	private static void clickRow(ListView list, int i) {
		waitUntil("row " + i, () -> list.getChildCount() > i);
		list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
	}

	@Test
	public void m2m1_inboxOpensChatAndSends() {
		BaseActivity inbox = openFooter(startHome(), 2);
		waitText(inbox, "掌柜小王");
		row((ListView) inbox.findViewById(R.id.listview), 0).performClick();
		BaseActivity chat = next(inbox, BaseActivity.class);
		waitText(chat, "亲，您的外套已发货");
		MySendMessage input = (MySendMessage) chat.findViewById(R.id.message_input);
		input.setMessage("收到，谢谢");
		((ViewGroup) input).getChildAt(1).performClick();
		waitUntil("the message sent", () -> input.getText().isEmpty());
		waitText(chat.findViewById(R.id.listview), "收到，谢谢");
		ListView messages = (ListView) chat.findViewById(R.id.listview);
		View own = row(messages, messages.getCount() - 1);
		assertTrue(texts(own).contains("收到，谢谢"));
		assertTrue("own message on the right", own.findViewById(R.id.chatImg).getLeft() > own.findViewById(R.id.chatMsgLayout).getLeft());
		Map<String, Object> sent = server.store().messages.get(server.store().messages.size() - 1);
		assertEquals("收到，谢谢", Store.str(sent, "Text"));
		assertEquals("1", Store.str(sent, "FromUID"));
		assertEquals("3", Store.str(sent, "ToUID"));
	}

	@Test
	public void m1_chatLoadsOlderPagesAtTheTopAndStopsAtTheLast() {
		for (int i = 11; i >= 1; i--)
			server.store().messages.add(0, new HashMap<>(Map.of("MsgID", "80" + i, "FromUID", "3", "ToUID", "1",
					"Text", "旧消息" + i, "Time", "2026-12-01 10:" + (10 + i) + ":00", "Read", true)));
		BaseActivity inbox = openFooter(startHome(), 2);
		waitText(inbox, "掌柜小王");
		row((ListView) inbox.findViewById(R.id.listview), 0).performClick();
		BaseActivity chat = next(inbox, BaseActivity.class);
		waitText(chat, "旧消息10");
		ListView list = (ListView) chat.findViewById(R.id.listview);
		list.getAdapter().getView(0, null, list).performClick();
		waitUntil("the older page", () -> server.lastRequest("/weshop/user/wsmsghistorylist").get("CurrentPage").equals("2"));
		waitUntil("the older messages", () -> list.getCount() == 12);
		assertTrue(texts(list.getAdapter().getView(0, null, list)).contains("旧消息1\n"));
		assertEquals(2, server.requests().stream().filter(r -> r.path.equals("/weshop/user/wsmsghistorylist")).count());
	}

	@Test
	public void l5_aroundPicksRegionAndSearches() {
		BaseActivity around = openMenu(startHome(), 4);
		waitText(around, "便民超市");
		around.findViewById(R.id.around_city).performClick();
		clickRow(find(latestDialog().getWindow().getDecorView(), ListView.class), 1);
		waitText(around, "小王杂货铺");
		assertFalse(texts(around).contains("便民超市"));
		assertEquals("31", server.lastRequest("/weshop/shoploc/wsnearest").get("district"));
		EditText search = (EditText) around.findViewById(R.id.around_search);
		search.setText("超市");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitUntil("the search", () -> server.lastRequest("/weshop/shoploc/wsnearest").get("keywords").equals("超市"));
		waitUntil("the empty list", () -> !texts(around).contains("小王杂货铺"));
		server.stop(); // a search without the server shows the failure
		search.setText("便民");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitUntil("the failure", () -> around.getString(R.string.errorstring6).equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void l6_aroundShopShowsDetail() {
		BaseActivity around = openMenu(startHome(), 4);
		waitText(around, "便民超市");
		clickRow((ListView) around.findViewById(R.id.listview), 0);
		BaseActivity detail = next(around, BaseActivity.class);
		waitText(detail, "北京市朝阳区建国路3号");
		assertEquals("3", server.lastRequest("/weshop/shoploc/wsshopdetail").get("ShopID"));
		detail.findViewById(R.id.shop_phone_layout).performClick();
		Intent dial = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-65000003", dial.getDataString());
	}

	private BaseActivity openCentre() {
		BaseActivity centre = openFooter(startHome(), 3);
		waitText(centre, "测试用户");
		return centre;
	}

	@Test
	public void u11_userCentreCountsOrdersAndOpensShortcut() {
		server.store().markPaid("5001");
		BaseActivity centre = openMenu(startHome(), 7);
		waitText(centre, "测试用户");
		TextView toShip = (TextView) centre.findViewById(R.id.userinfo_ship_badge);
		waitUntil("the order counts", () -> toShip.getText().toString().equals("2"));
		assertEquals(View.GONE, centre.findViewById(R.id.userinfo_pay_badge).getVisibility());
		assertEquals("1", ((TextView) centre.findViewById(R.id.userinfo_refund_badge)).getText().toString());
		centre.findViewById(R.id.userinfo_ship).performClick();
		BaseActivity orders = next(centre, BaseActivity.class);
		ListView list = (ListView) orders.findViewById(R.id.listview);
		waitUntil("the orders", () -> list.getCount() == 2);
		assertEquals("FilterType=4", orders.getIntent().getStringExtra("ActionParam"));
		centre.findViewById(R.id.userinfo_comment).performClick();
		ListView toRate = (ListView) next(centre, BaseActivity.class).findViewById(R.id.listview);
		waitUntil("the received orders", () -> toRate.getCount() == 1);
	}

	@Test
	public void m3_friendsTimelineShowsWhatFriendsDid() {
		BaseActivity centre = openCentre();
		centre.findViewById(R.id.userinfo_friends).performClick();
		BaseActivity timeline = next(centre, BaseActivity.class);
		waitText(timeline, "质量不错，尺码标准");
		assertTrue(texts(timeline).contains("爱丽丝"));
		assertTrue(texts(timeline).contains("2人喜欢"));
		assertEquals("1", server.lastRequest("/weshop/user/wsfriendstimeline").get("CurrentPage"));
	}

	@Test
	public void p7_homePageUnfollowsAndOpensChat() {
		BaseActivity centre = openCentre();
		centre.findViewById(R.id.userinfo_friends).performClick();
		BaseActivity timeline = next(centre, BaseActivity.class);
		waitText(timeline, "评论了");
		timeline.findViewById(R.id.listview).findViewById(R.id.avatar).performClick();
		BaseActivity home = next(timeline, BaseActivity.class);
		waitText(home, "粉丝 1");
		assertEquals("2", server.lastRequest("/weshop/user/wshomepage").get("hpUid"));
		waitUntil("her liked products", () -> !texts(home).contains("暂无内容"));
		home.findViewById(R.id.comment_layout).performClick();
		waitText(home, "质量不错，尺码标准");
		server.store().order("5006").put("UserID", "2");
		home.findViewById(R.id.share_product_layout).performClick();
		waitText(home, "壶很好");
		home.findViewById(R.id.follow_layout).performClick();
		waitText(home, "粉丝 0");
		assertFalse(following("1", "2"));
		home.findViewById(R.id.follow_layout).performClick();
		waitText(home, "粉丝 1");
		assertTrue(following("1", "2"));
		home.findViewById(R.id.leave_msg_layout).performClick();
		BaseActivity chat = next(home, BaseActivity.class);
		waitText(chat, "挺好的，推荐白色");
		assertEquals("&toUID=2", chat.getIntent().getStringExtra("ActionParam"));
	}

	@Test
	public void u8_phoneLoginWithIssuedCode() {
		server.store().userById("1").put("ShopLogin", false);
		MyApplication.analyticsReady = false;
		main home = startHome();
		waitUntil("the login check", () -> server.lastRequest("/weshop/login/wsuserlogincheck") != null);
		BaseActivity page = openMenu(home, 12);
		waitText(page, "测试用户");
		((ViewGroup) page.findViewById(R.id.subtabview)).getChildAt(1).performClick();
		waitUntil("the login form", () -> page.findViewById(R.id.login_phone) != null);
		((EditText) page.findViewById(R.id.login_phone)).setText("13900001111");
		page.findViewById(R.id.login_send_code).performClick();
		waitUntil("the code", () -> server.store().phoneCodes.containsKey("13900001111"));
		((EditText) page.findViewById(R.id.login_code)).setText(server.store().phoneCodes.get("13900001111"));
		page.findViewById(R.id.login_submit).performClick();
		waitUntil("the login", page::isFinishing);
		assertTrue(MyApplication.analyticsReady);
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals(true, server.store().userById("1").get("ShopLogin"));
		assertEquals("13900001111", server.store().userById("1").get("Phone"));
	}

	@Test
	public void u8_shortPhoneAndWrongCodeAreRefused() {
		server.store().userById("1").put("ShopLogin", false);
		MyApplication.analyticsReady = false;
		BaseActivity page = openMenu(startHome(), 12);
		waitText(page, "测试用户");
		((ViewGroup) page.findViewById(R.id.subtabview)).getChildAt(1).performClick();
		waitUntil("the login form", () -> page.findViewById(R.id.login_phone) != null);
		((EditText) page.findViewById(R.id.login_phone)).setText("1390000");
		page.findViewById(R.id.login_send_code).performClick();
		assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
		assertTrue(server.store().phoneCodes.isEmpty());
		((EditText) page.findViewById(R.id.login_phone)).setText("13900001111");
		page.findViewById(R.id.login_send_code).performClick();
		waitUntil("the code", () -> server.store().phoneCodes.containsKey("13900001111"));
		((EditText) page.findViewById(R.id.login_code)).setText("000");
		page.findViewById(R.id.login_submit).performClick();
		waitUntil("the answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(page.isFinishing());
		assertFalse(MyApplication.analyticsReady);
		assertEquals(false, server.store().userById("1").get("ShopLogin"));
	}

	@Test
	public void u8_agreementAndHelpLinksOpenThePagesTheLoginCheckNamed() {
		MyApplication.analyticsReady = false;
		BaseActivity page = openMenu(startHome(), 12);
		waitText(page, "测试用户");
		((ViewGroup) page.findViewById(R.id.subtabview)).getChildAt(1).performClick();
		waitUntil("the login form", () -> page.findViewById(R.id.login_first_link) != null);
		page.findViewById(R.id.login_first_link).performClick();
		assertEquals(server.baseUrl() + "/weshop/login/WsPage.aspx?page=agreement",
				next(page, BaseActivity.class).getIntent().getStringExtra("SourceID"));
		page.findViewById(R.id.login_second_link).performClick();
		BaseActivity help = next(page, BaseActivity.class);
		assertEquals(server.baseUrl() + "/weshop/login/WsPage.aspx?page=help", help.getIntent().getStringExtra("SourceID"));
		WebView web = find(help.getWindow().getDecorView(), WebView.class);
		waitUntil("the page", () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("page=help"));
	}

	@Test
	public void u9u10_loginCheckThenLogoutFromUserCentre() {
		MyApplication.analyticsReady = false;
		BaseActivity centre = openCentre();
		waitUntil("the login check", () -> MyApplication.analyticsReady);
		centre.findViewById(R.id.userinfo_options).performClick();
		Intent options = shadowOf(centre).peekNextStartedActivity();
		OptionListActivity list = next(centre, OptionListActivity.class);
		waitText(list, "注销");
		ListView rows = find(list.getWindow().getDecorView(), ListView.class);
		for (int i = 0; i < rows.getChildCount(); i++)
			if (texts(rows.getChildAt(i)).contains("注销")) rows.getChildAt(i).performClick();
		assertEquals("确定要注销当前账号吗？", texts(latestDialog().getWindow().getDecorView()).split("\n")[1]);
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitUntil("the logout", list::isFinishing);
		assertFalse(MyApplication.analyticsReady);
		assertEquals(false, server.store().userById("1").get("ShopLogin"));
		assertEquals(10099, shadowOf(list).getResultCode());
		shadowOf(centre).receiveResult(options, 10099, shadowOf(list).getResultIntent());
		assertTrue(centre.isFinishing());
		startMain();
		waitUntil("the login check", () -> server.requests().stream().filter(r -> r.path.equals("/weshop/login/wsuserlogincheck")).count() == 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(MyApplication.analyticsReady);
	}

	@Test
	public void u12_favouritesListDeletesOnLongPress() {
		BaseActivity favs = openMenu(startHome(), 12);
		waitText(favs, "测试用户");
		((ViewGroup) favs.findViewById(R.id.subtabview)).getChildAt(2).performClick();
		waitText(favs, "纯棉圆领T恤");
		ListView list = find(favs.getWindow().getDecorView(), ListView.class);
		for (int i = 0; i < list.getChildCount(); i++)
			if (texts(list.getChildAt(i)).contains("纯棉圆领T恤")) list.getChildAt(i).performLongClick();
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitText(favs, "暂无内容");
		assertEquals(0, Store.all(server.store().favourites, "UserID", "1").size());
		assertEquals("101", server.lastRequest("/weshop/item/wsuserfavdel").get("itemId"));
	}

	@Test
	public void m4_followAndUnfollowInPeopleList() {
		BaseActivity page = openMenu(startHome(), 12);
		waitText(page, "测试用户");
		((ViewGroup) page.findViewById(R.id.subtabview)).getChildAt(3).performClick();
		waitText(page, "掌柜小王");
		ListView list = find(page.getWindow().getDecorView(), ListView.class);
		View wang = null;
		for (int i = 0; i < list.getChildCount(); i++)
			if (texts(list.getChildAt(i)).contains("掌柜小王")) wang = list.getChildAt(i);
		final View row = wang;
		assertTrue(texts(row).contains("已关注"));
		row.findViewById(R.id.follow).performClick();
		waitUntil("the unfollow", () -> texts(row).contains("关注TA"));
		assertFalse(following("1", "3"));
		row.findViewById(R.id.follow).performClick();
		waitUntil("the follow", () -> texts(row).contains("已关注"));
		assertTrue(following("1", "3"));
	}

	@Test
	public void p8_pictureWallShowsProductPictures() {
		BaseActivity list = openMenu(startHome(), 1);
		waitText(list, "纯棉圆领T恤");
		View v = textView(list.getWindow().getDecorView(), "纯棉圆领T恤");
		while (!v.hasOnClickListeners()) v = (View) v.getParent();
		v.performClick();
		BaseActivity detail = next(list, BaseActivity.class);
		waitText(detail, "立即购买");
		detail.findViewById(R.id.morepic).performClick();
		BaseActivity wall = next(detail, BaseActivity.class);
		ViewGroup pictures = (ViewGroup) find(wall.getWindow().getDecorView(), ScrollView.class).getChildAt(0);
		assertEquals(2, pictures.getChildCount());
		waitUntil("the second picture", () -> server.requests().stream().anyMatch(r -> r.get("U").endsWith("U=p101b") && r.get("LimitHeight").equals("0")));
		ImageView first = (ImageView) pictures.getChildAt(0);
		waitUntil("the first picture shown", () -> first.getDrawable() != null);
		assertEquals("a square picture, not a line", first.getDrawable().getIntrinsicWidth(), first.getDrawable().getIntrinsicHeight());
	}

	private static TextView textView(View root, String text) {
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				TextView found = textView(((ViewGroup) root).getChildAt(i), text);
				if (found != null) return found;
			}
		return null;
	}

	/** The device's photo gallery: two pictures in the album "Camera". */
	public static final class Gallery extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			for (int id = 11; id <= 12; id++) {
				Object[] row = new Object[projection.length];
				for (int c = 0; c < projection.length; c++)
					row[c] = projection[c].equals(MediaStore.Images.Media._ID) ? (Object) id
							: projection[c].equals(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) ? "Camera" : "/sdcard/DCIM/Camera/" + id + ".jpg";
				cursor.addRow(row);
			}
			return cursor;
		}

		@Override
		public boolean onCreate() { return true; }
		@Override
		public String getType(Uri uri) { return null; }
		@Override
		public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override
		public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void f5_pickPhotosFromAlbumForEvaluation() {
		ProviderInfo media = new ProviderInfo();
		media.authority = MediaStore.AUTHORITY;
		Robolectric.buildContentProvider(Gallery.class).create(media);
		BaseActivity orders = openMenu(startHome(), 3);
		ListView list = (ListView) orders.findViewById(R.id.listview);
		View received = row(list, 3);
		View evaluate = textView(received, "评价");
		while (!evaluate.hasOnClickListeners()) evaluate = (View) evaluate.getParent();
		evaluate.performClick();
		latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		BaseActivity evaluation = next(orders, BaseActivity.class);
		evaluation.findViewById(R.id.add).performClick();
		Intent toAlbum = shadowOf(evaluation).peekNextStartedActivity();
		BaseActivity album = next(evaluation, BaseActivity.class);
		waitText(album, "0/9");
		GridView grid = (GridView) album.findViewById(R.id.album_grid);
		waitUntil("the photos", () -> grid.getChildCount() == 3);
		grid.getChildAt(2).findViewById(R.id.imgItem).performClick();
		waitText(album, "1/9");
		album.findViewById(R.id.album_back).performClick();
		waitText(album, "Camera(2)");
		View cover = find(album.findViewById(R.id.listview), ListView.class).getChildAt(0);
		cover.performClick();
		waitText(album, "1/9");
		album.findViewById(R.id.album_confirm).performClick();
		assertTrue(album.isFinishing());
		assertEquals(50000, shadowOf(album).getResultCode());
		ArrayList<UploadProgress> picked = shadowOf(album).getResultIntent().getParcelableArrayListExtra("SelectedPics");
		assertEquals("12", picked.get(0).photoId);
		assertEquals(2, picked.size());
		shadowOf(evaluation).receiveResult(toAlbum, 50000, shadowOf(album).getResultIntent());
		assertEquals(2, ((GridView) evaluation.findViewById(R.id.gvUpload)).getAdapter().getCount());
	}
}
