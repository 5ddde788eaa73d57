package com.pelnolin.client3207809;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnolin.client32078094878.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.UploadProgress;

/** Shop, product, cart and order jobs (jobs.md §3 P1–P9, §4 O1–O14), started as the app starts them. */
public class ShopJobsTest extends AppTestSupport {

	/** Opens the menu cell at position i of the home screen and returns the page it starts. */
	private BaseActivity openMenu(main home, int i) {
		GridView grid = (GridView) home.findViewById(R.id.menuGrid);
		grid.performItemClick(grid.getChildAt(i), i, i);
		return next(home, BaseActivity.class);
	}

	/** The visible text view showing exactly text, or null. */
	private static TextView textView(View root, String text) {
		if (root.getVisibility() != View.VISIBLE) return null;
		if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				TextView t = textView(((ViewGroup) root).getChildAt(i), text);
				if (t != null) return t;
			}
		}
		return null;
	}

	/** Clicks the text (or the nearest clickable view around it) on the activity's screen. */
	private static void tap(Activity a, String text) {
		View v = textView(a.getWindow().getDecorView(), text);
		assertTrue("no " + text + " in\n" + texts(a), v != null);
		while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
		v.performClick();
	}

	/** Waits until the activity shows text; a timeout names what is shown. */
	private static void waitText(final Activity a, final String text) {
		try {
			waitUntil(text, () -> texts(a).contains(text));
		} catch (AssertionError e) {
			throw new AssertionError("no " + text + " in\n" + texts(a));
		}
	}

	private BaseActivity openProduct(main home, String title) {
		final BaseActivity list = openMenu(home, 1);
		waitText(list, title);
		tap(list, title);
		final BaseActivity detail = next(list, BaseActivity.class);
		waitText(detail, "立即购买");
		return detail;
	}

	/** The intent `from` started last (without starting it). */
	private static Intent started(final Activity from) {
		waitUntil("an activity started from " + from, () -> shadowOf(from).peekNextStartedActivity() != null);
		return shadowOf(from).getNextStartedActivity();
	}

	/** Scrolls the list so that row i is laid out, and returns it. */
	private static View row(ListView list, int i) {
		list.setSelection(i);
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		return list.getChildAt(i - list.getFirstVisiblePosition());
	}

	/** The alert dialog shown last that is still showing, or null. */
	private static AlertDialog alert() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) return (AlertDialog) shown.get(i);
		}
		return null;
	}

	private static void waitPrompt(final String message) {
		waitUntil(message, () -> alert() != null && message.equals(shadowOf(alert()).getMessage().toString()));
	}

	private static void clickDialog(int button) {
		waitUntil("a dialog", () -> alert() != null);
		alert().getButton(button).performClick();
	}

	/** Starts the activity of the intent as the system does. */
	private static BaseActivity start(Intent intent) {
		return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
	}

	/** Hands the result `to` finished with back to `from`, which started it with intent. */
	private static void deliver(Activity from, Intent intent, Activity to) {
		assertTrue(to.isFinishing());
		shadowOf(from).receiveResult(intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
	}

	/** Opens the order confirmation of "buy now" on the tea's page (P1 → O3). */
	private BaseActivity buyTeaNow() {
		final BaseActivity detail = openProduct(startHome(), "明前西湖龙井");
		tap(detail, "立即购买");
		final BaseActivity order = next(detail, BaseActivity.class);
		waitText(order, "张三");
		return order;
	}

	/** My orders (menu "我的订单") with every row laid out once. */
	private BaseActivity openOrders() {
		final BaseActivity orders = openMenu(startHome(), 3);
		final ListView list = (ListView) orders.findViewById(R.id.listview);
		waitUntil("the orders", () -> list.getChildCount() > 0);
		assertEquals(7, list.getCount());
		return orders;
	}

	/** Taps the text in row i of my orders (the seed's newest first: 5007 … 5001). */
	private static void tapInOrder(BaseActivity orders, int i, String text) {
		row((ListView) orders.findViewById(R.id.listview), i);
		tap(orders, text);
	}

	@Test
	public void p1_productPageAddsChosenSkuToCart() {
		final BaseActivity detail = openProduct(startHome(), "明前西湖龙井");
		assertTrue(texts(detail).contains("库存40件"));
		tap(detail, "250g");
		tap(detail, "+");
		tap(detail, "加入购物车");
		waitUntil("the cart line", () -> server.store().cartOf("1").size() == 4);
		Map<String, Object> line = server.store().cartOf("1").get(3);
		assertEquals("2012", Store.str(line, "SkuID"));
		assertEquals(2, Store.num(line, "Quantity"));
		waitUntil("the cart count", () -> "8".contentEquals(((TextView) detail.findViewById(R.id.cartcount)).getText()));
	}

	@Test
	public void p2_favouriteProduct() {
		final BaseActivity detail = openProduct(startHome(), "明前西湖龙井");
		waitText(detail, "共有1人喜欢");
		tap(detail, "喜欢");
		waitUntil("the favourite", () -> Store.find(Store.all(server.store().favourites, "UserID", "1"), "ItemID", "201") != null);
		waitText(detail, "共有2人喜欢");
	}

	@Test
	public void p3_followShopFromProduct() {
		final BaseActivity detail = openProduct(startHome(), "明前西湖龙井");
		tap(detail, "关注");
		waitUntil("the follow", () -> Store.find(Store.all(server.store().follows, "UserID", "1"), "TargetUID", "4") != null);
		waitText(detail, "取消关注");
	}

	@Test
	public void p4_commentOnProductReplyAndDelete() {
		final BaseActivity detail = openProduct(startHome(), "纯棉圆领T恤");
		tap(detail, "评论");
		((TextView) detail.findViewById(R.id.txtComment)).setText("颜色很正");
		tap(detail, "发送");
		waitUntil("the comment", () -> Store.find(server.store().comments, "Content", "颜色很正") != null);
		assertEquals("101", Store.str(Store.find(server.store().comments, "Content", "颜色很正"), "ItemID"));
		waitText(detail, "颜色很正");
		String id = Store.str(Store.find(server.store().comments, "Content", "颜色很正"), "CommentID");
		// reply to it (the input gets "@name:"), then delete the reply
		detail.findViewById(R.id.menu).performClick();
		TextView input = (TextView) detail.findViewById(R.id.txtComment);
		assertTrue(input.getText().toString().startsWith("@"));
		input.append("谢谢");
		tap(detail, "发送");
		waitUntil("the reply", () -> Store.find(server.store().comments, "MainCommentID", id) != null);
		String reply = Store.str(Store.find(server.store().comments, "MainCommentID", id), "CommentID");
		waitUntil("the reply shown", () -> texts(detail).contains("谢谢\n"));
		View delete = detail.findViewById(R.id.btnDelete); // the newest row: the reply
		assertEquals(View.VISIBLE, delete.getVisibility());
		delete.performClick();
		waitUntil("the reply deleted", () -> Store.find(server.store().comments, "CommentID", reply) == null);
		assertTrue(Store.find(server.store().comments, "CommentID", id) != null);
	}

	@Test
	public void p5_commentListFromProduct() {
		server.store().comments.add(Store.row("CommentID", "9005", "ItemID", "101", "UserID", "1", "Content", "我的评论", "Date", "2026-12-06 10:00:00",
				"MainCommentID", "0", "ReplyCommentID", "0", "Images", new ArrayList<>(), "ApprovalCount", 0, "Approvers", new ArrayList<>()));
		final BaseActivity detail = openProduct(startHome(), "纯棉圆领T恤");
		tap(detail, "评论");
		tap(detail, "查看更多");
		final BaseActivity list = next(detail, BaseActivity.class);
		waitText(list, "质量不错，尺码标准");
		assertTrue(texts(list).contains("爱丽丝"));
		// offline, a tap on a comment's approval count leaves no loading dialog up
		ConnectivityManager net = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = net.getActiveNetworkInfo();
		shadowOf(net).setActiveNetworkInfo(null);
		row((ListView) list.findViewById(R.id.listview), 1).findViewById(R.id.approval).performClick();
		assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
		shadowOf(net).setActiveNetworkInfo(online);
		list.findViewById(R.id.icon).performClick(); // my comments
		waitUntil("only my comments", () -> !texts(list).contains("质量不错，尺码标准"));
		assertTrue(texts(list).contains("我的评论"));
		// delete the top comment (own) while the list's header row is scrolled away: that row fades out
		final View top = row((ListView) list.findViewById(R.id.listview), 1);
		assertTrue(texts(top).contains("我的评论"));
		top.findViewById(R.id.btnDelete).performClick();
		waitUntil("the top row deleted", () -> !texts(list).contains("我的评论"));
		assertTrue(Store.find(server.store().comments, "CommentID", "9005") == null);
	}

	@Test
	public void p6_shopHomeFromProduct() {
		final BaseActivity detail = openProduct(startHome(), "明前西湖龙井");
		tap(detail, "进入店铺");
		final BaseActivity shop = next(detail, BaseActivity.class);
		waitText(shop, "手工紫砂壶");
		assertTrue(texts(shop).contains("杭州直供好茶"));
		assertTrue(!texts(shop).contains("纯棉圆领T恤"));
		// touching the list with the search box empty folds the box; then a search from the keyboard
		shop.findViewById(R.id.listview).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		EditText search = (EditText) shop.findViewById(R.id.modulesearch_text);
		assertTrue(texts(shop).contains("明前西湖龙井"));
		search.performClick();
		search.setText("紫砂");
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitUntil("the search result", () -> !texts(shop).contains("明前西湖龙井"));
		assertEquals("紫砂", server.lastRequest("/weshop/shop/wssearchitems").get("keywords"));
		assertTrue(texts(shop).contains("手工紫砂壶"));
	}

	@Test
	public void p9_listOfType203OpensProducts() {
		final BaseActivity list = openMenu(startHome(), 11);
		waitText(list, "防风连帽外套");
		assertTrue(texts(list).contains("¥259.00"));
		assertEquals("0", server.lastRequest("/content/list").get("HasWX"));
		tap(list, "防风连帽外套");
		waitText(next(list, BaseActivity.class), "立即购买");
	}

	@Test
	public void o1_cartFromFooterShowsBadgeAndDeletes() {
		main home = startHome();
		final GridView footer = (GridView) home.findViewById(R.id.footerList);
		waitUntil("the cart badge", () -> texts(footer.getChildAt(1)).contains("6"));
		footer.getChildAt(1).performClick();
		final BaseActivity cart = next(home, BaseActivity.class);
		waitText(cart, "纯棉圆领T恤");
		tap(cart, "删除");
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		waitUntil("the line deleted", () -> server.store().cartOf("1").size() == 2);
		assertEquals(null, Store.find(server.store().cartOf("1"), "CartID", "7001"));
		waitUntil("the line gone", () -> !texts(cart).contains("纯棉圆领T恤"));
	}

	@Test
	public void o1_cartChangesQuantity() {
		final BaseActivity cart = openMenu(startHome(), 2);
		waitText(cart, "纯棉圆领T恤");
		TextView quantity = textView(cart.getWindow().getDecorView(), "2");
		quantity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		quantity.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		textView(dialog.getWindow().getDecorView(), "+").performClick();
		dialog.findViewById(R.id.ensure).performClick();
		waitUntil("the new quantity", () -> Store.num(Store.find(server.store().cart, "CartID", "7001"), "Quantity") == 3);
		waitUntil("the new quantity shown", () -> textView(cart.getWindow().getDecorView(), "3") != null);
	}

	@Test
	public void o1_checkoutWithNothingCheckedIsRefused() {
		final BaseActivity cart = openMenu(startHome(), 2);
		waitText(cart, "纯棉圆领T恤");
		tap(cart, "结算");
		waitUntil("the prompt", () -> alert() != null);
		assertEquals(cart.getString(R.string.shop_cart_none_checked), shadowOf(alert()).getMessage().toString());
		assertEquals(null, shadowOf(cart).peekNextStartedActivity());
	}

	/** While user 1 has no address, the confirmation that `button` opens refuses to submit; then the addresses are back. */
	private void refusedWithoutAddress(BaseActivity from, String button, String shown, int submit) {
		List<Map<String, Object>> mine = Store.all(server.store().addresses, "UserID", "1");
		server.store().addresses.removeAll(mine);
		tap(from, button);
		final BaseActivity none = next(from, BaseActivity.class);
		waitText(none, shown);
		none.findViewById(submit).performClick();
		waitPrompt("请填写收货地址！");
		server.store().addresses.addAll(mine);
	}

	@Test
	public void o2_cartCheckoutSubmitsOneOrderPerShop() {
		final BaseActivity cart = openMenu(startHome(), 2);
		waitText(cart, "纯棉圆领T恤");
		final int before = server.store().orders.size();
		tap(cart, "全选");
		assertTrue(texts(cart).contains("305.70"));
		refusedWithoutAddress(cart, "结算", "纯棉圆领T恤", R.id.shop_order_submit);
		tap(cart, "结算");
		final BaseActivity confirm = next(cart, BaseActivity.class);
		waitText(confirm, "漕溪北路100号1201室");
		confirm.findViewById(R.id.shop_order_submit).performClick();
		Intent pay = started(confirm);
		assertEquals(WeShopPayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(before + 3, server.store().orders.size());
		for (Map<String, Object> o : server.store().orders.subList(before, before + 3)) {
			assertEquals(Store.UNPAID, Store.num(o, "State"));
			assertTrue(pay.getStringExtra("TIDs").contains(Store.str(o, "OrderID")));
		}
		assertEquals(0, server.store().cartOf("1").size());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void o3_o5_buyNowSubmitsAndPayLaterFinishes() {
		server.store().shop("2").put("FreeShipping", 100.0); // the tea (¥128, freight ¥10) ships free
		final BaseActivity detail = openProduct(startHome(), "明前西湖龙井");
		refusedWithoutAddress(detail, "立即购买", "¥128.00", R.id.pay);
		tap(detail, "立即购买");
		final BaseActivity order = next(detail, BaseActivity.class);
		waitText(order, "张三");
		assertEquals("¥128.00", ((TextView) order.findViewById(R.id.txtTotal)).getText().toString());
		final int before = server.store().orders.size();
		order.findViewById(R.id.pay).performClick();
		WeShopPayActivity pay = next(order, WeShopPayActivity.class);
		Map<String, Object> o = server.store().orders.get(before);
		assertEquals(128.0, Store.dbl(o, "TotalPrice"), 0.001);
		assertEquals("201", Store.str(((List<Map<String, Object>>) o.get("Goods")).get(0), "ItemID"));
		assertEquals(Store.UNPAID, Store.num(o, "State"));
		pay.findViewById(R.id.paylater).performClick();
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		final BaseActivity finish = next(pay, BaseActivity.class);
		waitText(finish, "订单已提交，尚未付款");
		assertEquals(Store.UNPAID, Store.num(o, "State"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void o3_buyNowProductWithoutSpecsOrdersNoSku() {
		final BaseActivity detail = openProduct(startHome(), "防风连帽外套");
		tap(detail, "立即购买");
		final BaseActivity order = next(detail, BaseActivity.class);
		waitText(order, "张三");
		assertEquals("-1", server.lastRequest("/weshop/order/wsorderconfirm").get("SkuID"));
		final int before = server.store().orders.size();
		order.findViewById(R.id.pay).performClick();
		next(order, WeShopPayActivity.class);
		Map<String, Object> goods = ((List<Map<String, Object>>) server.store().orders.get(before).get("Goods")).get(0);
		assertEquals("102", Store.str(goods, "ItemID"));
		assertEquals("", Store.str(goods, "SkuID"));
	}

	@Test
	public void o3_quantityTypedTooLongIsClampedToStock() {
		final BaseActivity order = buyTeaNow();
		order.findViewById(R.id.num_tv).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText input = (EditText) textView(dialog.getWindow().getDecorView(), "1");
		input.setText("12345678901");
		assertEquals("40", input.getText().toString()); // the stock of the 100g tea
		dialog.findViewById(R.id.ensure).performClick();
		waitUntil("the new quantity", () -> "40".contentEquals(((TextView) order.findViewById(R.id.num_tv)).getText()));
	}

	@Test
	public void o7_o8_myOrdersAndDetail() {
		final BaseActivity orders = openOrders();
		assertTrue(texts(orders).contains("维权中"));
		View shipped = row((ListView) orders.findViewById(R.id.listview), 4);
		assertTrue(texts(shipped).contains("待收货"));
		shipped.performClick();
		final BaseActivity detail = next(orders, BaseActivity.class);
		waitText(detail, "防风连帽外套");
		assertTrue(texts(detail).contains("确认收货"));
		String t = texts(detail);
		assertTrue(t, t.contains("张三") && t.contains("13800000001") && t.contains("5003") && t.contains("2026-12-10 15:20:00"));
		row((ListView) detail.findViewById(R.id.listview), 1).performClick(); // the goods row
		waitText(next(detail, BaseActivity.class), "立即购买");
		assertEquals("102", server.lastRequest("/weshop/item/wsitemdetail").get("ItemID"));
	}

	@Test
	public void o9_closeUnpaidOrder() {
		final BaseActivity orders = openOrders();
		tapInOrder(orders, 6, "关闭订单");
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		waitUntil("the order closed", () -> Store.num(server.store().order("5001"), "State") == Store.CLOSED);
		waitUntil("the list refreshed", () -> texts(row((ListView) orders.findViewById(R.id.listview), 6)).contains("已关闭"));
	}

	@Test
	public void o10_remindSellerToShip() {
		final BaseActivity orders = openOrders();
		tapInOrder(orders, 5, "提醒发货");
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		waitUntil("the reminder", () -> Store.num(server.store().order("5002"), "RemindCount") == 1);
		waitUntil("the answer", () -> "已提醒卖家尽快发货".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void o11_logisticsOfShippedOrder() {
		final BaseActivity orders = openOrders();
		tapInOrder(orders, 4, "查看物流");
		final BaseActivity logistic = next(orders, BaseActivity.class);
		waitText(logistic, "快件已到达【上海转运中心】");
		assertTrue(texts(logistic).contains("卖家已发货，快递已揽收"));
	}

	@Test
	public void o11_logisticsFailureIsShown() {
		final BaseActivity orders = openOrders();
		tapInOrder(orders, 4, "查看物流");
		Intent toLogistic = started(orders);
		server.stop(); // the page's own load fails
		final BaseActivity logistic = start(toLogistic);
		waitText(logistic, logistic.getString(R.string.errorstring6));
	}

	@Test
	public void o12_confirmReceiptAndEvaluate() {
		final BaseActivity orders = openOrders();
		tapInOrder(orders, 4, "确认收货");
		clickDialog(AlertDialog.BUTTON_POSITIVE);
		final BaseActivity evaluation = next(orders, BaseActivity.class);
		// the album picker (a device's photos) hands back photo 7 of the media store and the "add" cell
		Photos.file = photoFile();
		Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
		UploadProgress photo = new UploadProgress();
		photo.source = 1;
		photo.photoId = "7";
		ArrayList<UploadProgress> picked = new ArrayList<>(Arrays.asList(photo, new UploadProgress()));
		evaluation.onActivityResult(60234, 50000, new Intent().putParcelableArrayListExtra("SelectedPics", picked));
		waitUntil("the photo uploaded", () -> server.store().pictures.size() == 1 && photo.progress == 100);
		assertEquals("2", server.lastRequest("/api/picupload").get("picType"));
		((TextView) evaluation.findViewById(R.id.txtComment)).setText("衣服很暖和");
		evaluation.findViewById(R.id.shop_evaluation_submit).performClick();
		waitUntil("the evaluation", () -> evaluation.isFinishing());
		Map<String, Object> o = server.store().order("5003");
		assertEquals(Store.EVALUATED, Store.num(o, "State"));
		Map<String, Object> comment = Store.find(server.store().comments, "Content", "衣服很暖和");
		assertEquals("102", Store.str(comment, "ItemID"));
		assertEquals(1, ((List<?>) comment.get("Images")).size());
	}

	/** The media store of the device: one photo, the file written by photoFile. */
	public static class Photos extends ContentProvider {
		static String file;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(columns);
			if ("7".equals(args[0])) cursor.addRow(new Object[] {file});
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	private String photoFile() {
		File file = new File(context.getCacheDir(), "photo.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
		return file.getAbsolutePath();
	}

	@Test
	public void o14_addAddressFromOrder() {
		final BaseActivity order = buyTeaNow();
		tap(order, "张三");
		Intent toList = started(order);
		final BaseActivity list = start(toList);
		waitText(list, "建国路88号");
		list.findViewById(R.id.add).performClick();
		Intent toAdd = started(list);
		final BaseActivity add = start(toAdd);
		add.findViewById(R.id.shop_address_region).performClick();
		Intent i1 = started(add);
		final BaseActivity provinces = start(i1);
		waitText(provinces, "上海市");
		tap(provinces, "上海市");
		Intent i2 = started(provinces);
		final BaseActivity cities = start(i2);
		waitText(cities, "上海市");
		tap(cities, "上海市");
		Intent i3 = started(cities);
		final BaseActivity districts = start(i3);
		waitText(districts, "徐汇区");
		tap(districts, "徐汇区");
		deliver(cities, i3, districts);
		deliver(provinces, i2, cities);
		deliver(add, i1, provinces);
		waitText(add, "徐汇区");
		((TextView) add.findViewById(R.id.shop_address_street)).setText("天钥桥路1号");
		((TextView) add.findViewById(R.id.shop_address_name)).setText("李四");
		((TextView) add.findViewById(R.id.shop_address_mobile)).setText("13900000002");
		((TextView) add.findViewById(R.id.shop_address_postcode)).setText("200030");
		add.findViewById(R.id.shop_address_save).performClick();
		waitUntil("the address saved", () -> add.isFinishing());
		Map<String, Object> saved = Store.find(server.store().addresses, "Address", "天钥桥路1号");
		assertEquals("310104", Store.str(saved, "DistrictID"));
		assertEquals("1", Store.str(saved, "UserID"));
		deliver(list, toAdd, add);
		waitUntil("the list closed", () -> list.isFinishing());
		deliver(order, toList, list);
		waitText(order, "李四");
	}

	@Test
	public void o14_editAddressFromItsDetail() {
		final BaseActivity order = buyTeaNow();
		tap(order, "张三");
		final BaseActivity list = next(order, BaseActivity.class);
		waitText(list, "建国路88号");
		row((ListView) list.findViewById(R.id.listview), 1).findViewById(R.id.info).performClick();
		final BaseActivity detail = next(list, BaseActivity.class);
		waitText(detail, "建国路88号");
		detail.findViewById(R.id.btn1).performClick();
		final BaseActivity edit = next(detail, BaseActivity.class);
		TextView street = (TextView) edit.findViewById(R.id.shop_address_street);
		assertEquals("建国路88号", street.getText().toString());
		street.setText("建国路99号");
		edit.findViewById(R.id.shop_address_save).performClick();
		waitUntil("the address saved", () -> edit.isFinishing());
		assertEquals("602", server.lastRequest("/weshop/user/wsreceiveredit").get("ReceiverID"));
		assertEquals("建国路99号", Store.str(Store.find(server.store().addresses, "ReceiverID", "602"), "Address"));
	}

	@Test
	public void o14_freightFailureIsShownAndPickingAgainRecomputes() {
		final BaseActivity order = buyTeaNow();
		tap(order, "张三");
		Intent toList = started(order);
		final BaseActivity list = start(toList);
		waitText(list, "建国路88号");
		tap(list, "建国路88号"); // another province
		server.stop();
		deliver(order, toList, list);
		waitUntil("the failure", () -> order.getString(R.string.errorstring6).equals(ShadowToast.getTextOfLatestToast()));
		server = StubServer.start(server.port());
		deliver(order, toList, list); // the same address again
		waitUntil("the freight", () -> server.lastRequest("/weshop/order/wsorderyunfeicalculator") != null);
	}
}
