package stubserver;

import static stubserver.Store.dbl;
import static stubserver.Store.find;
import static stubserver.Store.num;
import static stubserver.Store.row;
import static stubserver.Store.str;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/** Computes the answer to one request from the store. */
@SuppressWarnings("unchecked")
final class Api {
	private static final String[] STATE_TEXT = {"", "待付款", "待发货", "待收货", "已收货", "已关闭", "已评价", "维权中"};

	private final Store st;
	private final StubServer.Req req;
	private final String base;

	/** Ends a request with the error answer ("Status":"0") that the app shows. */
	@SuppressWarnings("serial")
	private static final class Fail extends RuntimeException {
		Fail(String message) {
			super(message, null, false, false);
		}
	}

	Api(Store st, StubServer.Req req, String base) {
		this.st = st;
		this.req = req;
		this.base = base;
	}

	Object answer() {
		try {
			return route(req.path);
		} catch (Fail f) {
			return fail(f.getMessage());
		}
	}

	// ---------------------------------------------------------------- helpers

	static Map<String, Object> status(boolean ok, String message) {
		return row("Status", ok ? "1" : "0", "Message", message, "ReturnCode", ok ? 0 : 1, "ActionItems", new ArrayList<>());
	}

	static Map<String, Object> ok(String message) {
		return row("StatusInfo", status(true, message));
	}

	static Map<String, Object> fail(String message) {
		return row("StatusInfo", status(false, message));
	}

	private String p(String key) {
		return req.get(key);
	}

	/** The first non-empty parameter among {@code keys}. */
	private String any(String... keys) {
		for (String k : keys) {
			if (!p(k).isEmpty()) return p(k);
		}
		return "";
	}

	private String need(String key, String what) {
		String v = p(key);
		if (v.isEmpty()) throw new Fail("缺少参数：" + what);
		return v;
	}

	private int pi(String key, int def) {
		try {
			return Integer.parseInt(p(key));
		} catch (NumberFormatException e) {
			return def;
		}
	}

	private Map<String, Object> me() {
		return st.user(p("LoginStr"));
	}

	private Map<String, Object> needMe() {
		Map<String, Object> u = me();
		if (u == null) throw new Fail("请先登录");
		return u;
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
	}

	String img(String key) {
		return base + "/utility/ImageShow.ashx?U=" + key;
	}

	static Map<String, Object> money(double v) {
		return row("Currency", "¥", "Amount", String.format(Locale.US, "%.2f", v), "Value", v);
	}

	static Map<String, Object> ai(int type, String name, String param) {
		return row("ActionID", type, "ActionType", type, "ActionName", name, "ActionParam", param, "SourceID", "", "IMG", "",
				"UIBack", true);
	}

	/** Adds one page of {@code rows} under {@code key}, with the paging keys, to {@code reply}. */
	private Map<String, Object> page(Map<String, Object> reply, String key, List<Map<String, Object>> rows, int defSize) {
		int size = Math.max(1, pi("PageSize", defSize));
		int cur = Math.max(1, pi("CurrentPage", 1));
		int total = rows.size();
		int pages = Math.max(1, (total + size - 1) / size);
		int from = Math.min(total, (int) Math.min(Integer.MAX_VALUE, (long) (cur - 1) * size));
		reply.put(key, new ArrayList<>(rows.subList(from, Math.min(total, from + size))));
		reply.put("TotalCount", total);
		reply.put("PageCount", pages);
		reply.put("CurrentPage", cur);
		reply.put("HasMore", cur < pages);
		return reply;
	}

	// ---------------------------------------------------------------- routing

	private Object route(String path) {
		if (path.endsWith("/imageshow") || path.startsWith("/images/")) {
			int lw = pi("LimitWidth", 0), lh = pi("LimitHeight", 0); // 0 or less: unset, the (square) picture keeps its ratio
			return StubServer.png(any("U", "p") + path, lw > 0 ? lw : lh > 0 ? lh : 16, lh > 0 ? lh : lw > 0 ? lw : 16);
		}
		switch (path) {
		// content and action framework
		case "/content/list": return contentList();
		case "/content/show": return contentShow();
		case "/content/dynapage": return dynaPage();
		case "/content/ziditems": return zidItems();
		case "/content/zactionitem": return actionItemById(p("ID"));
		case "/content/share2actionitem": return actionItemById(p("AIID"));
		case "/content/share2aiidnew": return shareForm();
		case "/content/newcheck": return newCheck();
		case "/action/show": return actionShow();
		case "/action/result": return actionResult();
		case "/action/catalog": return catalog();
		case "/utility/update": return update();
		case "/utility/imagedown": return StubServer.png(p("p"), 16, 16);
		case "/apns/bind": return bind();
		// passport
		case "/passport/userlogin": return login(p("u"), p("p"));
		case "/passport/userreg": return register();
		case "/passport/userregauto": return autoRegister();
		case "/passport/usernameedit": return changeName();
		case "/passport/userpswedit": return changePassword();
		case "/weshop/login/wsuserlogincheck": return loginCheck();
		case "/weshop/login/wsuserloginsendphonecode": return sendPhoneCode();
		case "/weshop/login/wsuserloginbyphone": return phoneLogin();
		case "/weshop/login/wsuserlogout": return logout();
		case "/weshop/login/wspage": return "agreement".equals(p("page"))
				? "<html><head><meta charset=\"utf-8\"></head><body><h3>用户协议</h3><p>请遵守商城的交易规则。</p></body></html>"
				: "<html><head><meta charset=\"utf-8\"></head><body><h3>帮助</h3><p>输入手机号获取验证码，凭验证码登录。</p></body></html>";
		// user
		case "/weshop/user/wscitylist": return cityList();
		case "/weshop/user/wsreceiverlist": return receiverList();
		case "/weshop/user/wsreceiveradd": return saveReceiver(null);
		case "/weshop/user/wsreceiveredit": return saveReceiver(need("ReceiverID", "ReceiverID"));
		case "/weshop/user/wsusercenter": return userCenter();
		case "/weshop/user/wsfavlist": return favList();
		case "/weshop/user/wsfriendstimeline": return friendsTimeline();
		case "/weshop/user/wshomepage": return homepage();
		case "/weshop/user/wsfollow": return follow(true);
		case "/weshop/user/wsunfollow": return follow(false);
		case "/weshop/user/wsmsglastlist": return msgLastList();
		case "/weshop/user/wsmsghistorylist": return msgHistory();
		case "/weshop/user/wsmsgadd": return msgAdd();
		// items, comments, favourites
		case "/weshop/item/wsitemdetail": return itemDetail();
		case "/weshop/item/wscommentadd": return commentAdd();
		case "/weshop/item/wscommentdel": return commentDel();
		case "/weshop/item/wscommentlist":
		case "/weshop/item/wscommentgroup": return commentList();
		case "/weshop/item/wscommentapproval": return commentApproval();
		case "/weshop/item/wsuserfavadd": return favourite(true);
		case "/weshop/item/wsuserfavdel": return favourite(false);
		// shop
		case "/weshop/shop/wsshopindex": return shopIndex();
		case "/weshop/shop/wssearchitems": return searchItems(ok(""));
		case "/weshop/shoploc/wsnearest": return nearest();
		case "/weshop/shoploc/wsshoppage": return shopPage();
		case "/": return homePage();
		case "/weshop/shoploc/wsshopdetail": return shopDetail();
		// cart and orders
		case "/weshop/order/wsshopcartadd": return cartAdd();
		case "/weshop/order/wsshopcartlist": return cartList();
		case "/weshop/order/wsshopcartlistsimple": return cartCountReply();
		case "/weshop/order/wsshopcarteditnum": return cartEditNum();
		case "/weshop/order/wsshopcartdel": return cartDel();
		case "/weshop/order/wsorderconfirm": return orderConfirm();
		case "/weshop/order/wsorderyunfeicalculator": return freightCalc();
		case "/weshop/order/wsordersubmit": return orderSubmit();
		case "/weshop/order/wsordercartconfirm": return cartConfirm();
		case "/weshop/order/wsordercartyunfeicalculator": return cartFreight();
		case "/weshop/order/wsordercartsubmit": return cartSubmit();
		case "/weshop/order/wsorderpay": return orderPay();
		case "/weshop/order/wspaypage": return "<html><head><meta charset=\"utf-8\"></head><body><p>模拟网银支付：订单 " + p("TID")
				+ " 不会被扣款，仍为待付款</p></body></html>";
		case "/pay/payget": return payGet();
		case "/weshop/order/wsorderpaycheck": return payCheck();
		case "/weshop/order/wsordertlist": return orderList();
		case "/weshop/order/wsorderdetails": return orderDetails();
		case "/weshop/order/wslogisticinfo": return logistics();
		case "/weshop/order/wsorderclose": return orderMove(Store.UNPAID, Store.CLOSED, "订单已关闭");
		case "/weshop/order/wsordernotifysendgoods": return remind();
		case "/weshop/order/wsorderargue": return argue();
		case "/weshop/order/wsorderfinish": return finish();
		case "/weshop/order/wsordernumber": return orderNumber();
		// coupons
		case "/weshop/coupon/wsusercouponlist": return couponList();
		case "/weshop/coupon/wsdrawcoupon": return drawCoupon();
		case "/weshop/coupon/wsacceptcoupon": return answerCoupon(true);
		case "/weshop/coupon/wsrejectcoupon": return answerCoupon(false);
		case "/weshop/coupon/wsusecoupon": return useCoupon();
		case "/api/picupload": return upload();
		default:
			if (path.startsWith("/umspay")) return fail("支付插件不可用");
			throw new Fail("未知接口：" + path);
		}
	}
	// ---------------------------------------------------------------- content and action framework

	private Map<String, Object> contentAction(Map<String, Object> c) {
		if (!str(c, "ItemID").isEmpty()) return productAction(str(c, "ItemID"), str(c, "Title"));
		Map<String, Object> a = ai(2, str(c, "Title"), "");
		a.put("ZID", c.get("ZID"));
		a.put("SourceID", str(c, "ID"));
		a.put("IMG", str(c, "ImageUrl"));
		if (!str(c, "UserID").isEmpty()) {
			a.put("UIControl", 301);
			a.put("ActionParam", "&UID=" + str(c, "UserID"));
		}
		return a;
	}

	static Map<String, Object> productAction(String itemId, String title) {
		Map<String, Object> a = ai(202, title, "&ItemID=" + itemId);
		a.put("SourceID", itemId);
		return a;
	}

	private Map<String, Object> feedItem(Map<String, Object> c) {
		Map<String, Object> a = contentAction(c);
		a.put("DefaultAction", true);
		List<Object> actions = new ArrayList<>();
		actions.add(a);
		actions.addAll((List<Object>) c.getOrDefault("Actions", new ArrayList<>()));
		if (p("UIControl").equals("101") && st.userById(str(c, "UserID")) != null) {
			boolean on = me() != null && follows(str(me(), "UserID"), str(c, "UserID"));
			actions.add(0, ai(on ? 264 : 263, on ? "取消关注" : "关注", "&TargetUID=" + str(c, "UserID")));
		}
		return row("ID", str(c, "ID"), "ItemID", str(c, "ItemID"), "Title", str(c, "Title"), "Summary", str(c, "Summary"), "Text", str(c, "Summary"),
				"Description", str(c, "Summary"), "ImageUrl", str(c, "ImageUrl"), "IconUrl", str(c, "ImageUrl"),
				"SmallImageUrl", str(c, "ImageUrl"), "ImageWidth", 320, "ImageHeight", 240, "Time", str(c, "Time"), "AddDate", str(c, "Time"), "Date", str(c, "Time"),
				"Action", a, "ActionItem", a, "ActionItems", actions, "Actions", actions,
				"Detail", row("Product", row("Name", str(c, "Title"), "ImageUrl", str(c, "ImageUrl"), "Price", shopCell(c).get("Price")),
						"Post", row("Author", "商城小编", "Text", str(c, "Summary"), "ImageUrl", str(c, "ImageUrl")),
						"User", row("Name", str(c, "Title"), "AvatarUrl", str(c, "ImageUrl"), "Info", str(c, "Summary"))),
				"Kind", num(c, "Kind"), "LayoutType", num(c, "Kind"), "SortOrder", num(c, "ID"), "CategoryID", str(c, "ZID"),
				"Content", row("Type", num(c, "Kind") == 1 ? 1 : 0, "Info", row("Title", str(c, "Title"), "Summary", str(c, "Summary"), "Time", str(c, "Time")),
						"Shop", shopCell(c)));
	}

	/** The product cell of a content (FeedItem.Content.Shop): title, picture and the product's prices. */
	private Map<String, Object> shopCell(Map<String, Object> c) {
		Map<String, Object> p = st.product(str(c, "ItemID"));
		return row("Title", str(c, "Title"), "ImageUrl", str(c, "ImageUrl"), "Price", p == null ? "0" : String.format(Locale.US, "%.2f", dbl(p, "Price")),
				"OriginalPrice", p == null ? "" : String.format(Locale.US, "%.2f", dbl(p, "OriginalPrice")), "OrderCount", p == null ? 0 : num(p, "Sold"));
	}

	private List<Map<String, Object>> zoneContents(String zid) {
		List<Map<String, Object>> rows = new ArrayList<>();
		String kw = any("Keyword", "Keywords", "Nav", "kw");
		for (int i = st.contents.size() - 1; i >= 0; i--) {
			Map<String, Object> c = st.contents.get(i);
			if ((zid.isEmpty() || zid.equals(str(c, "ZID"))) && (kw.isEmpty() || str(c, "Title").contains(kw))) rows.add(feedItem(c));
		}
		return rows;
	}

	private Object contentList() {
		String zid = any("ZID");
		Map<String, Object> zone = find(st.zones, "ZID", zid);
		if (zone == null) throw new Fail("栏目不存在：" + zid);
		List<Map<String, Object>> rows = Boolean.TRUE.equals(zone.get("Shops")) ? shopPoints() : zoneContents(zid);
		Map<String, Object> r = ok("");
		r.put("Title", str(zone, "Title"));
		r.put("ActionItems", zone.getOrDefault("ActionItems", new ArrayList<>())); // the labels bar
		page(r, "FeedItems", rows, 20);
		r.put("FeedListItems", r.get("FeedItems"));
		int cur = num(r, "CurrentPage");
		r.put("Data", row("List", row("Items", r.get("FeedItems"), "NextPage", cur < num(r, "PageCount") ? String.valueOf(cur + 1) : "")));
		return r;
	}

	/** The shops as map points (FeedItem.Info.Poi), nearest to LatLon first; a point's action (16) opens its map card. */
	private List<Map<String, Object>> shopPoints() {
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> s : st.shops) {
			Map<String, Object> a = ai(16, str(s, "ShopName"), "&ShopID=" + str(s, "ShopID"));
			a.put("SourceID", str(s, "ShopID"));
			a.put("DefaultAction", true);
			rows.add(row("ID", str(s, "ShopID"), "Title", str(s, "ShopName"), "Summary", str(s, "Address"), "ImageUrl", str(s, "ImageUrl"),
					"DistanceKm", dbl(shopAround(s), "DistanceKm"), "Actions", new ArrayList<>(List.of(a)),
					"Info", row("Poi", row("Title", str(s, "ShopName"), "Subtitle", str(s, "Address"), "ImageUrl", str(s, "ImageUrl"),
							"Price", "营业时间 " + str(s, "OpenTime"), "Phone", str(s, "Phone"),
							"Latitude", String.valueOf(dbl(s, "Lat")), "Longitude", String.valueOf(dbl(s, "Lon"))))));
		}
		rows.sort((a, b) -> Double.compare(dbl(a, "DistanceKm"), dbl(b, "DistanceKm")));
		return rows;
	}

	private Object contentShow() {
		Map<String, Object> c = find(st.contents, "ID", p("SourceID"));
		Map<String, Object> named = st.userById(any("UID", "hpUid"));
		if (c == null && named != null) c = row("ID", "", "ZID", p("ZID"), "UserID", str(named, "UserID"), "Title", str(named, "NickName"));
		if (c == null) {
			List<Map<String, Object>> rows = Store.all(st.contents, "ZID", p("ZID"));
			if (rows.isEmpty()) throw new Fail("内容不存在");
			c = rows.get(0);
		}
		Map<String, Object> r = ok("");
		r.put("Title", str(c, "Title"));
		String html = "<h3>" + str(c, "Title") + "</h3>" + str(c, "Html");
		r.put("Html", html);
		r.put("Url", str(c, "URL"));
		r.put("URL", str(c, "URL"));
		r.put("PageCount", 1);
		r.put("DetailKey", str(c, "ID"));
		List<Object> actions = new ArrayList<>();
		if (!str(c, "ItemID").isEmpty()) actions.add(contentAction(c));
		r.put("ActionItems", actions);
		r.put("Items", actions);
		String ui = p("UIControl");
		Map<String, Object> user = st.userById(str(c, "UserID")), prod = st.product(p("ItemID").isEmpty() ? str(c, "ItemID") : p("ItemID"));
		if (user == null && ui.equals("301")) user = st.userById(p("SourceID"));
		if (prod == null && ui.equals("2")) prod = st.product(p("SourceID"));
		if (user != null && (ui.isEmpty() || ui.equals("301"))) personDetail(r, user);
		else if (prod != null && (ui.isEmpty() || ui.equals("2"))) commodityDetail(r, prod);
		else weiboDetail(r, c);
		return r;
	}

	/** The keys of a commodity page (/content/Show, UIControl 2); ActionItems = buy, add to cart, seller's shop, contact. */
	private void commodityDetail(Map<String, Object> r, Map<String, Object> p) {
		Map<String, Object> shop = st.shop(str(p, "ShopID"));
		Map<String, Object> owner = st.userById(str(shop, "OwnerUID"));
		boolean inStock = stock(p, "") > 0;
		String id = str(p, "ItemID");
		r.put("Title", str(p, "Title"));
		r.put("Info", row("Title", str(p, "Title"), "Subtitle", str(p, "Subtitle"), "Brand", str(shop, "ShopName"), "Model", "",
				"PriceOld", yuan(dbl(p, "OriginalPrice")), "Unit", "件", "Stock", String.valueOf(stock(p, "")), "Summary", String.join("\n", str(p, "Html").split("(<[^>]*>)+")).trim(),
				"ImageUrls", p.getOrDefault("Images", new ArrayList<>()),
				"ButtonState", row("Type", 1, "Text", inStock ? "立即购买" : "已售罄", "Enabled", inStock, "Disabled", !inStock)));
		r.put("Shop", row("ShopName", str(shop, "ShopName"), "CartTitle", str(p, "Title"), "CartSubtitle", str(p, "Subtitle"),
				"CartPrice", yuan(dbl(p, "Price"))));
		r.put("Seller", row("SellerTitle", str(shop, "ShopName"), "ButtonInfo", row("Type", 1, "Text", "联系卖家", "Enabled", true, "Disabled", false)));
		r.put("Extra", row("ExtraText", str(shop, "Notice"), "SellerName", str(owner, "NickName"), "SellerAvatarUrl", str(owner, "Avatar"),
				"SellerImageUrl", str(shop, "ImageUrl")));
		List<Object> goods = new ArrayList<>();
		for (Map<String, Object> o : Store.all(st.products, "ShopID", str(p, "ShopID"))) if (o != p) goods.add(productItem(o));
		r.put("Goods", goods);
		List<Object> actions = new ArrayList<>();
		if (inStock) actions.add(ai(230, "立即购买", "&ItemID=" + id + "&SkuID=-1&BuyCount=1"));
		actions.add(productAction(id, "加入购物车"));
		Map<String, Object> more = ai(1, "店铺商品", "&ShopID=" + str(shop, "ShopID"));
		more.put("ZID", 11);
		actions.add(more);
		actions.add(ai(240, "联系卖家", "&ToUID=" + str(shop, "OwnerUID")));
		r.put("ActionItems", actions);
	}

	/** The keys of a person page (/content/Show, UIControl 301): header with stats and buttons, the person's comments. */
	private void personDetail(Map<String, Object> r, Map<String, Object> u) {
		String id = str(u, "UserID");
		Map<String, Object> me = me();
		boolean following = me != null && follows(str(me, "UserID"), id);
		List<Object> posts = new ArrayList<>();
		for (Map<String, Object> c : Store.all(st.comments, "UserID", id)) {
			posts.add(row("ID", productAction(str(c, "ItemID"), str(c, "Content")), "Name", str(u, "NickName"), "AvatarUrl", str(u, "Avatar"),
					"Content", str(c, "Content"), "CreateTime", str(c, "Date"), "PictureUrl", ((List<?>) c.getOrDefault("Images", List.of())).isEmpty()
							? "" : ((List<?>) c.get("Images")).get(0)));
		}
		r.put("Title", str(u, "NickName"));
		r.put("Header", row("Person", row("Name", str(u, "NickName"), "AvatarUrl", str(u, "Avatar"), "Male", true, "Summary", str(u, "UserName"),
				"Detail", "", "FirstStat", row("Count", String.valueOf(count(st.follows, "UserID", id)), "Label", "关注", "Action", ai(262, "关注", "")),
				"SecondStat", row("Count", String.valueOf(count(st.follows, "TargetUID", id)), "Label", "粉丝", "Action", ai(262, "粉丝", "")),
				"ThirdStat", row("Count", String.valueOf(posts.size()), "Label", "评论", "Action", ai(260, "主页", "&UID=" + id))),
				"FollowButton", row("Action", ai(200010, following ? "取消关注" : "关注", "&TargetUID=" + id), "Active", following,
						"Text", following ? "已关注" : "关注"),
				"MessageButton", row("Action", ai(240, "私信", "&ToUID=" + id), "Active", true, "Text", "私信")));
		r.put("List", row("Items", posts, "MoreAction", ai(260, "更多", "&UID=" + id)));
	}

	/** The keys of a post page (/content/Show, UIControl 3): the content as a post, without comments or forwards. */
	private void weiboDetail(Map<String, Object> r, Map<String, Object> c) {
		r.put("Item", row("Title", str(c, "Title"), "Text", str(c, "Summary"), "Author", row("Name", "商城小编", "AvatarUrl", img("editor")),
				"Thumbnail", row("Url", str(c, "ImageUrl"), "Width", 320, "Height", 240),
				"Descriptions", List.of(row("Text", str(c, "Summary"))), "CommentCount", 0, "ForwardCount", 0));
		r.put("CommentSection", row("Items", new ArrayList<>()));
		r.put("ForwardSection", row("Items", new ArrayList<>()));
		r.put("Comments", row("Comments", new ArrayList<>()));
	}

	private Object dynaPage() {
		Map<String, Object> d = find(st.dynaPages, "DynaID", need("DynaID", "DynaID"));
		if (d == null) throw new Fail("页面不存在");
		Map<String, Object> r = ok("");
		r.putAll(d);
		List<Object> modules = new ArrayList<>();
		for (Map<String, Object> m : (List<Map<String, Object>>) d.getOrDefault("Modules", new ArrayList<>())) {
			Map<String, Object> mm = new java.util.LinkedHashMap<>(m);
			if (m.containsKey("ZID")) mm.put("Items", zoneContents(str(m, "ZID")));
			modules.add(mm);
		}
		r.put("Modules", modules);
		return r;
	}

	private Object zidItems() {
		Map<String, Object> zone = find(st.zones, "ZID", any("ZID"));
		if (zone == null) throw new Fail("栏目不存在：" + p("ZID"));
		Map<String, Object> r = ok("");
		r.putAll(zone);
		r.put("ID", zone.get("ZID"));
		r.put("Items", zone.get("ActionItems"));
		List<Object> groups = new ArrayList<>();
		for (Map<String, Object> g : (List<Map<String, Object>>) zone.getOrDefault("Groups", new ArrayList<>())) {
			Map<String, Object> copy = new java.util.LinkedHashMap<>(g);
			copy.put("Items", g.get("ActionItems"));
			groups.add(copy);
		}
		r.put("Groups", groups);
		return r;
	}

	private Object actionItemById(String id) {
		for (Map<String, Object> z : st.zones) {
			List<Object> lists = new ArrayList<>();
			lists.add(z.get("ActionItems"));
			for (Object g : (List<Object>) z.getOrDefault("Groups", new ArrayList<>())) lists.add(((Map<String, Object>) g).get("ActionItems"));
			for (Object l : lists) {
				if (l == null) continue;
				Map<String, Object> a = find((List<Map<String, Object>>) l, "ActionID", id);
				if (a != null) return withItem(a);
			}
		}
		Map<String, Object> c = find(st.contents, "ID", id); // a content's own action (NewCheck's ZhuiID)
		if (c != null) {
			Map<String, Object> a = contentAction(c);
			a.put("ActionID", num(c, "ID"));
			return withItem(a);
		}
		throw new Fail("操作不存在：" + id);
	}

	private static Map<String, Object> withItem(Map<String, Object> a) {
		Map<String, Object> r = ok("");
		r.put("Item", a);
		r.put("ActionItem", a);
		return r;
	}

	private Object shareForm() {
		Map<String, Object> r = ok("");
		r.put("Title", "分享：" + p("title"));
		r.put("FormType", 0);
		r.put("Description", p("description"));
		r.put("URL", "");
		List<Object> items = new ArrayList<>();
		items.add(row("ID", "ShareText", "Description", "分享内容", "Hint", "说点什么", "TYPE", "1",
				"DefaultValue", p("ActionItem"), "TextAllowEmpty", false, "TextMaxLength", 140));
		r.put("Items", items);
		List<Object> actions = new ArrayList<>();
		actions.add(ai(4, "发送", "&ShareType=" + p("sharetype")));
		r.put("ActionItems", actions);
		return r;
	}

	private Object newCheck() {
		long last = 0;
		try {
			last = Long.parseLong(p("LastID"));
		} catch (NumberFormatException ignored) {
		}
		Map<String, Object> newest = null;
		int count = 0;
		for (Map<String, Object> c : st.contents) {
			long id = (long) dbl(c, "ID");
			if (newest == null || id > dbl(newest, "ID")) newest = c;
			if (last > 0 && id > last) count++;
		}
		Map<String, Object> r = ok("");
		r.put("LastID", newest == null ? "0" : str(newest, "ID"));
		r.put("NewCount", count);
		r.put("Content", count > 0 ? str(newest, "Title") : "");
		r.put("ZhuiType", 2);
		r.put("ZhuiID", newest == null ? 0 : num(newest, "ID")); // main opens it as an action item (/content/ZActionitem)
		return r;
	}

	private Map<String, Object> form() {
		Map<String, Object> f = find(st.forms, "ActionID", need("ActionID", "ActionID"));
		if (f == null) throw new Fail("表单不存在：" + p("ActionID"));
		return f;
	}

	private Object actionShow() {
		Map<String, Object> r = ok("");
		r.putAll(form());
		return r;
	}

	private Object actionResult() {
		if (!p("ShareType").isEmpty()) {
			st.submissions.add(row("ShareType", p("ShareType"), "ShareText", need("ShareText", "分享内容"), "UserID", str(me(), "UserID"), "Time", now()));
			return ok("分享成功");
		}
		Map<String, Object> f = form();
		Map<String, Object> sub = row("ActionID", str(f, "ActionID"), "UserID", str(me(), "UserID"), "Time", now());
		for (Object o : (List<Object>) f.getOrDefault("Items", new ArrayList<>())) {
			Map<String, Object> field = (Map<String, Object>) o;
			String v = p(str(field, "ID"));
			if (v.isEmpty() && Boolean.FALSE.equals(field.get("TextAllowEmpty"))) throw new Fail("请填写" + str(field, "Description"));
			sub.put(str(field, "ID"), v);
		}
		sub.put("Files", new ArrayList<>(req.files.keySet()));
		st.submissions.add(sub);
		Map<String, Object> r = ok(str(f, "Message").isEmpty() ? "提交成功" : str(f, "Message"));
		r.put("ActionItems", new ArrayList<>());
		((Map<String, Object>) r.get("StatusInfo")).put("ActionItems", f.getOrDefault("ResultActions", new ArrayList<>()));
		return r;
	}

	private Object catalog() {
		String parent = p("CataValue").isEmpty() ? "1" : p("CataValue");
		List<Object> items = new ArrayList<>();
		for (Map<String, Object> c : Store.all(st.cities, "ParentID", parent)) items.add(row("Text", str(c, "Name"), "Value", str(c, "ID")));
		Map<String, Object> r = ok("");
		r.put("Items", items);
		return r;
	}

	/** The newest version the store holds (NewVersion, UpdateInfo, DownloadUrl); none: the app is the latest. */
	private Object update() {
		if (st.versions.isEmpty()) throw new Fail("当前已是最新版本");
		Map<String, Object> v = st.versions.get(st.versions.size() - 1);
		Map<String, Object> r = ok("");
		r.put("NewVersion", str(v, "Version"));
		r.put("UpdateInfo", str(v, "UpdateInfo"));
		r.put("DownloadUrl", str(v, "DownloadUrl"));
		return r;
	}

	private Object bind() {
		Map<String, Object> u = needMe();
		u.put("PushToken", need("TOKEN", "TOKEN"));
		return ok("");
	}

	// ---------------------------------------------------------------- passport

	private Map<String, Object> loginReply(Map<String, Object> u, String message) {
		Map<String, Object> r = ok(message);
		String ls = str(u, "LoginStr");
		r.put("LoginStr", ls);
		r.put("Token", ls);
		r.put("UserID", Long.parseLong(str(u, "UserID")));
		r.put("UserName", str(u, "UserName"));
		r.put("Username", str(u, "UserName"));
		r.put("Account", true);
		r.put("Channel", base + "/weshop/login/WsPage.aspx?page=help"); // the phone-login page's second link (LoginResult.channel)
		return r;
	}

	private Map<String, Object> newUser(String name, String password) {
		if (name.isEmpty() || password.isEmpty()) throw new Fail("用户名和密码不能为空");
		if (st.userByName(name) != null) throw new Fail("用户名已存在");
		String id = st.newId();
		Map<String, Object> u = row("UserID", id, "UserName", name, "PassWord", password,
				"LoginStr", "LS-" + UUID.randomUUID().toString().substring(0, 12), "NickName", name, "Phone", "",
				"Email", "", "Avatar", img("avatar" + id));
		st.users.add(u);
		return u;
	}

	private Object login(String name, String password) {
		Map<String, Object> u = st.userByName(name);
		if (name.isEmpty()) throw new Fail("请输入用户名");
		if (u == null || !str(u, "PassWord").equals(password)) throw new Fail("用户名或密码错误");
		return loginReply(u, "登录成功");
	}

	private Object register() {
		Map<String, Object> u = newUser(p("UserName"), p("PassWord"));
		u.put("Phone", p("UserPhone"));
		u.put("Email", p("UserEmail"));
		return loginReply(u, "注册成功");
	}

	private Object autoRegister() {
		String id = String.valueOf(Long.parseLong(st.newId()) + 1);
		String pw = String.valueOf(100000 + new java.util.Random().nextInt(900000));
		Map<String, Object> u = newUser("u" + id, pw);
		u.put("DevName", p("DevName"));
		Map<String, Object> r = loginReply(u, "已自动注册");
		r.put("Password", pw);
		r.put("PassWord", pw);
		return r;
	}

	private Object changeName() {
		Map<String, Object> u = needMe();
		if (!str(u, "PassWord").equals(p("PassWord"))) throw new Fail("密码错误");
		String name = need("NewUserName", "新用户名");
		if (st.userByName(name) != null) throw new Fail("用户名已存在");
		u.put("UserName", name);
		return loginReply(u, "用户名已修改");
	}

	private Object changePassword() {
		Map<String, Object> u = needMe();
		if (!str(u, "PassWord").equals(p("OldPassWord"))) throw new Fail("原密码错误");
		u.put("PassWord", need("NewPassWord", "新密码"));
		return ok("密码已修改");
	}

	private Object loginCheck() {
		Map<String, Object> u = me();
		if (u == null || Boolean.FALSE.equals(u.get("ShopLogin"))) throw new Fail("未登录");
		Map<String, Object> r = loginReply(u, "");
		r.put("Token", base + "/weshop/login/WsPage.aspx?page=agreement"); // the check's key: the phone-login page's first link (MyApplication.appKey)
		return r;
	}

	private Object sendPhoneCode() {
		String phone = need("phone", "手机号");
		if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
		String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
		st.phoneCodes.put(phone, code);
		return ok("验证码已发送");
	}

	private Object phoneLogin() {
		String phone = need("phone", "手机号");
		String code = st.phoneCodes.get(phone);
		if (code == null || !code.equals(p("code"))) throw new Fail("验证码错误");
		st.phoneCodes.remove(phone);
		Map<String, Object> u = me() != null ? me() : find(st.users, "Phone", phone);
		if (u == null) u = newUser("m" + phone, UUID.randomUUID().toString().substring(0, 8));
		u.put("Phone", phone);
		u.put("ShopLogin", true);
		return loginReply(u, "登录成功");
	}

	private Object logout() {
		needMe().put("ShopLogin", false);
		return ok("已退出登录");
	}
	// ---------------------------------------------------------------- user: cities, receivers, people, messages

	private Object cityList() {
		String parent = p("parentid").isEmpty() ? "1" : p("parentid");
		List<Object> cities = new ArrayList<>();
		for (Map<String, Object> c : Store.all(st.cities, "ParentID", parent)) {
			cities.add(row("ID", str(c, "ID"), "Name", str(c, "Name")));
		}
		Map<String, Object> r = ok(cities.isEmpty() ? "没有下级地区" : "");
		r.put("Cities", cities);
		r.put("HasCities", !cities.isEmpty());
		r.put("HasSubCities", !cities.isEmpty()); // the app opens the next level with these (CityResultRunnable)
		return r;
	}

	private String cityName(String id) {
		return str(find(st.cities, "ID", id), "Name");
	}

	Map<String, Object> receiverOut(Map<String, Object> a) {
		Map<String, Object> r = new java.util.LinkedHashMap<>(a);
		r.put("Name", str(a, "ReceiverName"));
		r.put("Mobile", str(a, "MobileNumber"));
		r.put("Detail", cityName(str(a, "ProvinceID")) + " " + cityName(str(a, "CityID")) + " " + cityName(str(a, "DistrictID")) + " "
				+ str(a, "Address"));
		return r;
	}

	private List<Map<String, Object>> myReceivers(String userId) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> a : Store.all(st.addresses, "UserID", userId)) out.add(receiverOut(a));
		return out;
	}

	private Object receiverList() {
		Map<String, Object> r = ok("");
		List<Map<String, Object>> list = myReceivers(str(needMe(), "UserID"));
		r.put("Addresses", list);
		return r;
	}

	private Object saveReceiver(String id) {
		Map<String, Object> u = needMe();
		Map<String, Object> a;
		if (id == null) {
			a = row("ReceiverID", st.newId(), "UserID", str(u, "UserID"));
		} else {
			a = find(st.addresses, "ReceiverID", id);
			if (a == null || !str(a, "UserID").equals(str(u, "UserID"))) throw new Fail("收货地址不存在");
		}
		String name = need("receiverName", "收货人"), mobile = need("mobileNumber", "手机号码"), addr = need("address", "详细地址");
		if (p("Province").isEmpty() || find(st.cities, "ID", p("Province")) == null) throw new Fail("请选择所在地区");
		a.put("ReceiverName", name);
		a.put("MobileNumber", mobile);
		a.put("Address", addr);
		a.put("ProvinceID", p("Province"));
		a.put("CityID", p("City"));
		a.put("DistrictID", p("District"));
		a.put("PostCode", p("postCode"));
		a.put("AreaCode", p("areaCode"));
		a.put("PhoneNumber", p("phoneNumber"));
		a.put("PhoneExt", p("phoneExt"));
		boolean def = "1".equals(p("IsDefault")) || "true".equalsIgnoreCase(p("IsDefault")) || myReceivers(str(u, "UserID")).isEmpty();
		if (def) for (Map<String, Object> o : Store.all(st.addresses, "UserID", str(u, "UserID"))) o.put("IsDefault", false);
		a.put("IsDefault", def);
		if (id == null) st.addresses.add(a);
		Map<String, Object> r = ok("地址已保存");
		r.put("ReceiverID", str(a, "ReceiverID"));
		return r;
	}

	private boolean follows(String userId, String target) {
		for (Map<String, Object> f : st.follows) {
			if (str(f, "UserID").equals(userId) && str(f, "TargetUID").equals(target)) return true;
		}
		return false;
	}

	private int count(List<Map<String, Object>> rows, String key, String value) {
		return Store.all(rows, key, value).size();
	}

	Map<String, Object> userOut(Map<String, Object> u) {
		String id = str(u, "UserID");
		Map<String, Object> me = me();
		return row("UserID", id, "Uid", id, "ActionItem", ai(260, str(u, "NickName"), "&UID=" + id), "ID", id, "UserName", str(u, "UserName"), "NickName", str(u, "NickName"),
				"Nickname", str(u, "NickName"), "Name", str(u, "NickName"), "AvatarUrl", str(u, "Avatar"), "Avatar", str(u, "Avatar"),
				"FansCount", count(st.follows, "TargetUID", id), "FollowCount", count(st.follows, "UserID", id),
				"Following", me != null && follows(str(me, "UserID"), id), "Male", true,
				"Action", ai(240, "私信", "&ToUID=" + id));
	}

	private Map<String, Object> target() {
		String id = any("TargetUID", "UID", "hpUid", "UserID", "ToUID", "FUID");
		Map<String, Object> shop = st.shop(p("ShopID"));
		if (id.isEmpty() && shop != null) id = str(shop, "OwnerUID");
		if (id.isEmpty()) return needMe();
		Map<String, Object> u = st.userById(id);
		if (u == null) throw new Fail("用户不存在");
		return u;
	}

	private Object userCenter() {
		Map<String, Object> r = ok("");
		needMe();
		Map<String, Object> info = userOut(target());
		info.put("User", userOut(target()));
		r.put("UserInfo", info);
		return r;
	}

	private Map<String, Object> productItem(Map<String, Object> p) {
		Map<String, Object> a = productAction(str(p, "ItemID"), str(p, "Title"));
		List<Object> actions = new ArrayList<>();
		actions.add(a);
		return row("ID", str(p, "ItemID"), "ItemID", str(p, "ItemID"), "GoodsID", str(p, "ItemID"), "Title", str(p, "Title"),
				"Summary", str(p, "Subtitle"), "Subtitle", str(p, "Subtitle"), "ImageUrl", firstImage(p), "IconUrl", firstImage(p),
				"Price", money(dbl(p, "Price")), "OriginalPrice", money(dbl(p, "OriginalPrice")), "Stock", stock(p, ""),
				"ShopID", str(p, "ShopID"), "Sold", num(p, "Sold"), "Action", a, "ActionItem", a, "Actions", actions, "ActionItems", actions,
				"Promotion", money(dbl(p, "Price")), "ImageUrls", p.getOrDefault("Images", new ArrayList<>()), "LikeNum", count(st.favourites, "ItemID", str(p, "ItemID")),
				"Content", row("Type", 2, "Shop", row("Title", str(p, "Title"), "ImageUrl", firstImage(p), "Price", yuan(dbl(p, "Price")),
						"OriginalPrice", yuan(dbl(p, "OriginalPrice")), "OrderCount", num(p, "Sold"),
						"StatusText", stock(p, "") > 0 ? "" : "已售罄")),
				"Attachment", row("Type", 1, "Goods", row("Title", str(p, "Title"), "ImageUrl", firstImage(p), "Price", yuan(dbl(p, "Price")),
						"OriginalPrice", yuan(dbl(p, "OriginalPrice")))),
				"Detail", row("Product", row("Name", str(p, "Title"), "ImageUrl", firstImage(p), "Price", yuan(dbl(p, "Price")))));
	}

	static String amount(double v) {
		return String.format(Locale.US, "%.2f", v);
	}

	static String yuan(double v) {
		return String.format(Locale.US, "¥%.2f", v);
	}

	static String firstImage(Map<String, Object> p) {
		List<Object> imgs = (List<Object>) p.get("Images");
		return imgs == null || imgs.isEmpty() ? "" : String.valueOf(imgs.get(0));
	}

	private Object favList() {
		Map<String, Object> u = needMe();
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> f : Store.all(st.favourites, "UserID", str(u, "UserID"))) {
			Map<String, Object> p = st.product(str(f, "ItemID"));
			if (p != null) rows.add(productItem(p));
		}
		Map<String, Object> r = ok("");
		r.put("Title", "我的收藏");
		r.put("ActionItems", new ArrayList<>());
		page(r, "FeedItems", rows, 20);
		r.put("FeedListItems", r.get("FeedItems"));
		return r;
	}

	/** What a user did, newest first: comments written and products liked. */
	private List<Map<String, Object>> dynamics(List<String> userIds) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (int i = st.comments.size() - 1; i >= 0; i--) {
			Map<String, Object> c = st.comments.get(i);
			if (!userIds.contains(str(c, "UserID"))) continue;
			Map<String, Object> p = st.product(str(c, "ItemID"));
			Map<String, Object> a = productAction(str(c, "ItemID"), str(p, "Title"));
			Map<String, Object> comment = row("Text", str(c, "Content"), "Action", a), info = row("CommentText", str(c, "Content"));
			List<Object> images = (List<Object>) c.getOrDefault("Images", new ArrayList<>());
			if (!images.isEmpty()) { // the adapters show the first picture of any list they are given
				comment.put("Images", images);
				info.put("ImageUrls", images);
			}
			out.add(row("ID", str(c, "CommentID"), "Type", 3, "ItemType", 3, "Date", str(c, "Date"),
					"User", userOut(st.userById(str(c, "UserID"))), "Owner", userOut(st.userById(str(c, "UserID"))),
					"Comment", comment, "CommentInfo", info, "Link", row("Action", a), "Goods", goodsSection(p), "Action", a));
		}
		for (Map<String, Object> f : st.favourites) {
			if (!userIds.contains(str(f, "UserID"))) continue;
			Map<String, Object> p = st.product(str(f, "ItemID"));
			if (p == null) continue;
			Map<String, Object> a = productAction(str(p, "ItemID"), str(p, "Title"));
			out.add(row("ID", "f" + str(p, "ItemID"), "Type", 2, "ItemType", 2, "Date", str(f, "Date"),
					"User", userOut(st.userById(str(f, "UserID"))), "Owner", userOut(st.userById(str(f, "UserID"))),
					"Goods", goodsSection(p), "Shop", row("Products", new ArrayList<>(List.of(productItem(p)))),
					"LikeInfo", row("LikeCount", 1, "ImageItems", List.of(productItem(p))), "Action", a));
		}
		return out;
	}

	private Map<String, Object> goodsSection(Map<String, Object> p) {
		if (p == null) return row();
		Map<String, Object> m = productItem(p);
		return row("Text", str(p, "Title"), "ImageUrls", p.getOrDefault("Images", new ArrayList<>()), "Action", m.get("Action"),
				"Items", new ArrayList<>(List.of(m)));
	}

	private Object friendsTimeline() {
		Map<String, Object> u = needMe();
		List<String> ids = new ArrayList<>();
		for (Map<String, Object> f : Store.all(st.follows, "UserID", str(u, "UserID"))) ids.add(str(f, "TargetUID"));
		return page(ok(""), "Items", dynamics(ids), 20);
	}

	private Object homepage() {
		needMe();
		Map<String, Object> t = target();
		String id = str(t, "UserID");
		List<Map<String, Object>> rows = new ArrayList<>();
		String kid = p("kid");
		if (kid.equals("4")) { // 晒单: the user's evaluated orders
			for (Map<String, Object> o : Store.all(st.orders, "UserID", id)) {
				if (str(o, "Evaluation").isEmpty()) continue;
				List<Object> images = new ArrayList<>();
				for (Map<String, Object> g : goodsOf(o)) images.add(str(g, "ImageUrl"));
				Map<String, Object> g = goodsOf(o).get(0);
				rows.add(row("Type", 4, "ItemType", 4, "Date", str(o, "CreateTime"), "User", userOut(t), "Owner", userOut(t),
						"Order", row("Text", str(o, "Evaluation"), "IsBuyer", true, "Images", images, "Action", productAction(str(g, "ItemID"), str(g, "Title")))));
			}
		} else {
			rows = dynamics(List.of(id));
			if (kid.equals("3")) rows.removeIf(d -> num(d, "Type") != 3); // comments
			if (kid.equals("2")) rows.removeIf(d -> num(d, "Type") != 2); // liked products
		}
		Map<String, Object> r = page(ok(""), "Items", rows, 20);
		r.put("UserInfo", userOut(t));
		List<Object> shopItems = new ArrayList<>();
		for (Map<String, Object> s : Store.all(st.shops, "OwnerUID", id)) {
			for (Map<String, Object> p : Store.all(st.products, "ShopID", str(s, "ShopID"))) shopItems.add(productItem(p));
		}
		r.put("ShopItems", shopItems);
		return r;
	}

	private Object follow(boolean on) {
		Map<String, Object> u = needMe();
		Map<String, Object> t = target();
		String me = str(u, "UserID"), id = str(t, "UserID");
		if (me.equals(id)) throw new Fail("不能关注自己");
		boolean was = follows(me, id);
		if (on && was) throw new Fail("已经关注过了");
		if (!on && !was) throw new Fail("尚未关注");
		if (on) st.follows.add(row("UserID", me, "TargetUID", id, "Date", now()));
		else st.follows.removeIf(f -> str(f, "UserID").equals(me) && str(f, "TargetUID").equals(id));
		Map<String, Object> r = ok(on ? "关注成功" : "已取消关注");
		r.put("Following", on);
		r.put("FansCount", count(st.follows, "TargetUID", id));
		r.put("UserInfo", userOut(t));
		r.put("FollowData", userOut(t));
		r.put(on ? "FollowEntry" : "UnfollowEntry", row("UserID", "&TargetUID=" + id));
		r.put("Message", on ? "关注成功" : "已取消关注");
		return r;
	}

	private Map<String, Object> chatOut(Map<String, Object> m, String me) {
		Map<String, Object> from = st.userById(str(m, "FromUID"));
		return row("ID", str(m, "MsgID"), "MsgID", str(m, "MsgID"), "UserID", str(m, "FromUID"), "ToUID", str(m, "ToUID"),
				"Text", str(m, "Text"), "Time", str(m, "Time"), "FromSelf", str(m, "FromUID").equals(me),
				"AvatarUrl", str(from, "Avatar"), "ImageUrl", "", "AttachID", "");
	}

	private Object msgLastList() {
		String me = str(needMe(), "UserID");
		Map<String, Map<String, Object>> last = new java.util.LinkedHashMap<>();
		Map<String, Integer> unread = new java.util.HashMap<>();
		for (int i = st.messages.size() - 1; i >= 0; i--) {
			Map<String, Object> m = st.messages.get(i);
			String other = str(m, "FromUID").equals(me) ? str(m, "ToUID") : str(m, "ToUID").equals(me) ? str(m, "FromUID") : null;
			if (other == null) continue;
			last.putIfAbsent(other, m);
			if (str(m, "ToUID").equals(me) && !Boolean.TRUE.equals(m.get("Read"))) unread.merge(other, 1, Integer::sum);
		}
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map.Entry<String, Map<String, Object>> e : last.entrySet()) {
			Map<String, Object> o = st.userById(e.getKey());
			rows.add(row("UserID", e.getKey(), "AvatarUrl", str(o, "Avatar"), "ContactName", str(o, "NickName"),
					"DateText", str(e.getValue(), "Time"), "MessageText", str(e.getValue(), "Text"),
					"UnreadCount", unread.getOrDefault(e.getKey(), 0), "Action", ai(240, str(o, "NickName"), "&ToUID=" + e.getKey())));
		}
		Map<String, Object> r = page(ok(""), "Messages", rows, 20);
		return r;
	}

	private Object msgHistory() {
		String me = str(needMe(), "UserID");
		String other = str(target(), "UserID");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (int i = st.messages.size() - 1; i >= 0; i--) {
			Map<String, Object> m = st.messages.get(i);
			boolean mine = str(m, "FromUID").equals(me) && str(m, "ToUID").equals(other);
			boolean theirs = str(m, "FromUID").equals(other) && str(m, "ToUID").equals(me);
			if (!mine && !theirs) continue;
			if (theirs) m.put("Read", true);
			rows.add(chatOut(m, me));
		}
		Map<String, Object> r = page(ok(""), "Messages", rows, 10);
		r.put("UserInfo", userOut(st.userById(other)));
		r.put("LastTime", rows.isEmpty() ? "" : str(rows.get(0), "Time"));
		return r;
	}

	private Object msgAdd() {
		String me = str(needMe(), "UserID");
		String other = str(target(), "UserID");
		if (me.equals(other)) throw new Fail("不能给自己发私信");
		Map<String, Object> m = row("MsgID", st.newId(), "FromUID", me, "ToUID", other, "Text", need("Msg", "消息内容"), "Time", now(), "Read", false);
		st.messages.add(m);
		Map<String, Object> r = ok("发送成功");
		r.put("Message", chatOut(m, me));
		return r;
	}
	// ---------------------------------------------------------------- items, comments, favourites, shops

	static Map<String, Object> sku(Map<String, Object> p, String skuId) {
		if (skuId == null || skuId.isEmpty() || skuId.equals("-1") || skuId.equals("0")) return null;
		return find((List<Map<String, Object>>) p.getOrDefault("Skus", new ArrayList<>()), "SkuID", skuId);
	}

	static int stock(Map<String, Object> p, String skuId) {
		Map<String, Object> s = sku(p, skuId);
		if (s != null) return num(s, "Stock");
		List<Map<String, Object>> skus = (List<Map<String, Object>>) p.get("Skus");
		if (skus == null || skus.isEmpty()) return num(p, "Stock");
		int n = 0;
		for (Map<String, Object> k : skus) n += num(k, "Stock");
		return n;
	}

	static double price(Map<String, Object> p, String skuId) {
		Map<String, Object> s = sku(p, skuId);
		return s != null ? dbl(s, "Price") : dbl(p, "Price");
	}

	private Map<String, Object> productFor(String itemId, String skuId) {
		Map<String, Object> p = st.product(itemId);
		if (p == null) throw new Fail("商品不存在或已下架");
		List<Object> skus = (List<Object>) p.get("Skus");
		if (skus != null && !skus.isEmpty() && sku(p, skuId) == null) throw new Fail("请选择商品规格");
		return p;
	}

	private String itemId() {
		return any("ItemID", "GoodsID", "SourceID", "id");
	}

	private Object itemDetail() {
		Map<String, Object> p = st.product(itemId());
		if (p == null) throw new Fail("商品不存在或已下架");
		Map<String, Object> me = me();
		String id = str(p, "ItemID");
		List<Object> skus = new ArrayList<>(), specs = new ArrayList<>(), subSpecs = new ArrayList<>();
		List<Map<String, Object>> all = (List<Map<String, Object>>) p.getOrDefault("Skus", new ArrayList<>());
		for (Map<String, Object> k : all) {
			if (!specs.contains(str(k, "SpecName"))) specs.add(str(k, "SpecName"));
			if (!str(k, "SubSpecName").isEmpty() && !subSpecs.contains(str(k, "SubSpecName"))) subSpecs.add(str(k, "SubSpecName"));
		}
		// one row per spec, one column per sub-spec; null where that combination is not sold
		for (Object spec : specs) {
			for (Object sub : subSpecs.isEmpty() ? List.of("") : subSpecs) {
				Map<String, Object> k = all.stream().filter(x -> str(x, "SpecName").equals(spec) && str(x, "SubSpecName").equals(sub)).findFirst().orElse(null);
				skus.add(k == null ? null : row("ID", str(k, "SkuID"), "SkuID", str(k, "SkuID"), "Price", amount(dbl(k, "Price")),
						"SpecName", "规格", "SubSpecName", "型号", "Stock", num(k, "Stock"))); // the page labels the rows with these names
			}
		}
		List<Object> likers = new ArrayList<>();
		boolean liked = false;
		for (Map<String, Object> f : Store.all(st.favourites, "ItemID", id)) {
			Map<String, Object> u = st.userById(str(f, "UserID"));
			likers.add(row("ID", str(u, "UserID"), "UserID", str(u, "UserID"), "AvatarUrl", str(u, "Avatar")));
			liked |= me != null && str(me, "UserID").equals(str(u, "UserID"));
		}
		Map<String, Object> shop = st.shop(str(p, "ShopID"));
		Map<String, Object> goods = productItem(p);
		goods.putAll(row("Images", p.getOrDefault("Images", new ArrayList<>()), "Skus", skus, "Specs", specs, "SubSpecs", subSpecs,
				"HasSpec", !specs.isEmpty(), "HasSubSpec", !subSpecs.isEmpty(), "LikeCount", likers.size(), "Liked", liked,
				"Likers", likers, "Freight", row("Fee", amount(dbl(p, "Freight")), "Mode", dbl(p, "Freight") > 0 ? 1 : 0,
						"Rule", money(dbl(p, "Freight")), "Text", freeShippingText(shop)), "Notice", str(shop, "Notice"),
				"Source", str(shop, "ShopName"), "GroupID", 0));
		Map<String, Object> r = ok("");
		r.put("Goods", goods);
		r.put("ShopID", str(p, "ShopID"));
		r.put("Detail", row("Loaded", true));
		r.put("OwnerShop", shopOut(shop));
		List<Object> descImages = new ArrayList<>();
		for (Object u : (List<Object>) p.getOrDefault("Images", new ArrayList<>())) descImages.add(row("Url", u, "Width", 320, "Height", 320));
		r.put("DescInfo", row("Html", str(p, "Html"), "Images", descImages));
		List<Object> comments = new ArrayList<>();
		for (Map<String, Object> c : itemComments(id, "0")) if (comments.size() < 3) comments.add(c);
		r.put("CommentInfo", row("Comments", comments, "Count", itemComments(id, "0").size(),
				"MoreUrl", ai(222, "全部评论", "&ItemID=" + id + "&MainCommentID=0")));
		boolean bought = false, finished = false;
		for (Map<String, Object> o : st.orders) {
			if (me == null || !str(o, "UserID").equals(str(me, "UserID")) || goodsOf(o).stream().noneMatch(g -> str(g, "ItemID").equals(id))) continue;
			bought = true;
			finished |= num(o, "State") == Store.RECEIVED || num(o, "State") == Store.EVALUATED;
		}
		r.put("BoughtInfo", row("Bought", bought, "Finished", finished, "ActionItem", ai(232, "我的订单", "")));
		r.put("ButtonConfig", row("BuyText", stock(p, "") > 0 ? "立即购买" : "已售罄"));
		r.put("Params", p.getOrDefault("Params", new ArrayList<>()));
		List<Object> rec = new ArrayList<>();
		for (Map<String, Object> o : Store.all(st.products, "ShopID", str(p, "ShopID"))) if (!o.equals(p) && rec.size() < 4) rec.add(productItem(o));
		r.put("Recommends", rec);
		List<Object> discounts = new ArrayList<>();
		if (!freeShippingText(shop).isEmpty()) discounts.add(row("Text", freeShippingText(shop)));
		r.put("Discounts", discounts);
		r.put("SelfOperated", "1".equals(str(shop, "ShopID")));
		r.put("ExtraInfo", str(p, "Subtitle"));
		return r;
	}

	static String freeShippingText(Map<String, Object> shop) {
		double free = dbl(shop, "FreeShipping");
		return free > 0 ? String.format(Locale.US, "满%.0f元包邮", free) : "";
	}

	Map<String, Object> shopOut(Map<String, Object> s) {
		Map<String, Object> me = me();
		String owner = str(s, "OwnerUID");
		Map<String, Object> r = new java.util.LinkedHashMap<>(s);
		r.putAll(row("ID", str(s, "ShopID"), "Name", str(s, "ShopName"), "PicUrl", str(s, "ImageUrl"), "Comment", str(s, "ShopDesc"),
				"Followed", me != null && follows(str(me, "UserID"), owner), "FromName", str(s, "ShopName"), "JoinedSale", false,
				"UseShopCart", true, "QueryParams", "ShopID=" + str(s, "ShopID"), "OwnerUid", owner, "UserID", owner,
				"FollowEntry", row("UserID", "&TargetUID=" + owner), "UnfollowEntry", row("UserID", "&TargetUID=" + owner),
				"ActionItem", ai(240, "联系卖家", "&ToUID=" + owner)));
		return r;
	}

	private List<Map<String, Object>> itemComments(String itemId, String main) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (int i = st.comments.size() - 1; i >= 0; i--) {
			Map<String, Object> c = st.comments.get(i);
			if ((itemId.isEmpty() || str(c, "ItemID").equals(itemId)) && str(c, "MainCommentID").equals(main.isEmpty() ? "0" : main)) out.add(commentOut(c));
		}
		return out;
	}

	Map<String, Object> commentOut(Map<String, Object> c) {
		Map<String, Object> u = st.userById(str(c, "UserID"));
		Map<String, Object> me = me();
		Map<String, Object> r = new java.util.LinkedHashMap<>(c);
		r.putAll(row("ID", str(c, "CommentID"), "UserName", str(u, "NickName"), "AvatarUrl", str(u, "Avatar"),
				"UserType", st.shops.stream().anyMatch(s -> str(s, "OwnerUID").equals(str(u, "UserID"))) ? 1 : 0,
				"Deletable", me != null && str(me, "UserID").equals(str(c, "UserID")), "TargetID", str(c, "CommentID"),
				"Text", str(c, "Content"), "User", userOut(u), "ReplyCount", count(st.comments, "MainCommentID", str(c, "CommentID"))));
		r.remove("Approvers");
		return r;
	}

	private Map<String, Object> comment() {
		Map<String, Object> c = find(st.comments, "CommentID", need("commentId", "commentId"));
		if (c == null) throw new Fail("评论不存在");
		return c;
	}

	private Object commentList() {
		String item = any("ItemID", "itemid", "GoodsID");
		String main = any("MainCommentID");
		if (item.isEmpty() && main.isEmpty()) throw new Fail("缺少参数：ItemID");
		List<Map<String, Object>> rows = itemComments(item, main);
		if (p("self").equals("1")) rows.removeIf(c -> !str(c, "UserID").equals(str(needMe(), "UserID"))); // my comments
		Map<String, Object> r = page(ok(""), "Comments", rows, 20);
		r.put("Items", r.get("Comments"));
		return r;
	}

	private Object commentAdd() {
		Map<String, Object> u = needMe();
		// the evaluation page of "确认收货"/"评价" in the order list posts here with the order's OID
		if (!any("OID", "OrderID").isEmpty() && (num(myOrder(), "State") == Store.SHIPPED || num(myOrder(), "State") == Store.RECEIVED)) return finish();
		String item = any("itemid");
		// a photo share of an order (item 0 with the order's OID): it goes to the order's first goods
		if ((item.isEmpty() || item.equals("0")) && !any("OID", "OrderID").isEmpty()) item = str(goodsOf(myOrder()).get(0), "ItemID");
		String main = p("mainCommentId").isEmpty() ? "0" : p("mainCommentId");
		Map<String, Object> parent = find(st.comments, "CommentID", main);
		if (st.product(item) == null && parent != null) item = str(parent, "ItemID");
		if (st.product(item) == null) throw new Fail("商品不存在");
		List<Object> images = new ArrayList<>();
		for (String pic : p("PicIds").split(",")) if (!pic.isEmpty()) images.add(img("pic" + pic));
		Map<String, Object> c = row("CommentID", st.newId(), "ItemID", item, "UserID", str(u, "UserID"), "Content", need("msg", "评论内容"),
				"Date", now(), "MainCommentID", main, "ReplyCommentID", p("ReplayCommentId").isEmpty() ? "0" : p("ReplayCommentId"),
				"Images", images, "ApprovalCount", 0, "Approvers", new ArrayList<>());
		st.comments.add(c);
		Map<String, Object> r = ok("评论成功");
		r.put("Comment", commentOut(c));
		return r;
	}

	private Object commentDel() {
		Map<String, Object> c = comment();
		if (!str(c, "UserID").equals(str(needMe(), "UserID"))) throw new Fail("只能删除自己的评论");
		st.comments.remove(c);
		st.comments.removeIf(o -> str(o, "MainCommentID").equals(str(c, "CommentID")));
		return ok("评论已删除");
	}

	private Object commentApproval() {
		Map<String, Object> c = comment();
		String me = str(needMe(), "UserID");
		List<Object> by = (List<Object>) c.computeIfAbsent("Approvers", k -> new ArrayList<>());
		if (by.contains(me)) throw new Fail("您已经赞过了");
		by.add(me);
		c.put("ApprovalCount", (long) by.size());
		Map<String, Object> r = ok("点赞成功");
		r.put("ApprovalCount", by.size());
		return r;
	}

	private Object favourite(boolean add) {
		Map<String, Object> u = needMe();
		String id = itemId();
		if (st.product(id) == null) throw new Fail("商品不存在或已下架");
		String me = str(u, "UserID");
		boolean has = st.favourites.stream().anyMatch(f -> str(f, "UserID").equals(me) && str(f, "ItemID").equals(id));
		if (add && has) throw new Fail("已经收藏过了");
		if (!add && !has) throw new Fail("尚未收藏");
		if (add) st.favourites.add(row("UserID", me, "ItemID", id, "Date", now()));
		else st.favourites.removeIf(f -> str(f, "UserID").equals(me) && str(f, "ItemID").equals(id));
		Map<String, Object> r = ok(add ? "收藏成功" : "已取消收藏");
		r.put("Like", row("ID", me, "UserID", me, "AvatarUrl", str(u, "Avatar")));
		r.put("LikeCount", count(st.favourites, "ItemID", id));
		return r;
	}

	private Map<String, Object> shopOrFail() {
		Map<String, Object> s = st.shop(any("ShopID", "SourceID"));
		if (s == null) throw new Fail("店铺不存在");
		return s;
	}

	private Object shopIndex() {
		Map<String, Object> s = shopOrFail();
		Map<String, Object> r = ok("");
		r.putAll(shopOut(s));
		List<Object> cats = new ArrayList<>();
		for (Map<String, Object> c : Store.all(st.categories, "ShopID", str(s, "ShopID"))) {
			if (!str(c, "ParentID").equals("0")) continue;
			List<Object> children = new ArrayList<>();
			for (Map<String, Object> k : Store.all(st.categories, "ParentID", str(c, "ID"))) children.add(row("ID", str(k, "ID"), "Name", str(k, "Name")));
			cats.add(row("ID", str(c, "ID"), "Name", str(c, "Name"), "Children", children));
		}
		r.put("Categories", cats);
		return searchItems(r);
	}

	private Object searchItems(Map<String, Object> r) {
		String shop = any("ShopID"), cid = any("cid"), tag = any("tag"), kw = any("keywords");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> p : st.products) {
			if (!shop.isEmpty() && !str(p, "ShopID").equals(shop)) continue;
			if (!cid.isEmpty() && !cid.equals("0")) {
				Map<String, Object> c = find(st.categories, "ID", str(p, "CategoryID"));
				if (!cid.equals(str(c, "ID")) && !cid.equals(str(c, "ParentID"))) continue;
			}
			if (!tag.isEmpty() && !String.valueOf(p.get("Tags")).contains(tag)) continue;
			if (!kw.isEmpty() && !(str(p, "Title") + str(p, "Subtitle")).contains(kw)) continue;
			rows.add(productItem(p));
		}
		return page(r, "Items", rows, 20);
	}

	/** The web home page (HomeStyle 2/3 load the server root): the configuration's ActionItems as action:<n> links. */
	private Object homePage() {
		StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>首页</h3><ul>");
		List<Map<String, Object>> items = (List<Map<String, Object>>) find(st.zones, "ZID", "0").get("ActionItems");
		for (int i = 0; i < items.size(); i++) b.append("<li><a href=\"actionitem:").append(str(items.get(i), "ActionID")).append("\">").append(str(items.get(i), "ActionName")).append("</a></li>");
		return b.append("</ul></body></html>").toString();
	}

	/** The shop's web page (type 281 opens it in a WebView). */
	private Object shopPage() {
		Map<String, Object> s = shopOrFail();
		return "<html><head><meta charset=\"utf-8\"></head><body><h3>" + str(s, "ShopName") + "</h3><p>" + str(s, "ShopDesc")
				+ "</p><p>地址：" + str(s, "Address") + "</p><p>电话：" + str(s, "Phone") + "</p><p>营业时间：" + str(s, "OpenTime")
				+ "</p></body></html>";
	}

	private double[] here() {
		String[] ll = p("LatLon").split(",");
		try {
			return new double[] {Double.parseDouble(ll[0]), Double.parseDouble(ll[1])};
		} catch (RuntimeException e) {
			return new double[] {31.23, 121.47};
		}
	}

	/** A shop as the nearby pages read it (ShopAroundInfo), with its distance from LatLon. */
	private Map<String, Object> shopAround(Map<String, Object> s) {
		double[] h = here();
		double dy = (dbl(s, "Lat") - h[0]) * 111.0, dx = (dbl(s, "Lon") - h[1]) * 111.0 * Math.cos(Math.toRadians(h[0]));
		double km = Math.sqrt(dx * dx + dy * dy);
		Map<String, Object> o = shopOut(s);
		o.putAll(row("DistanceKm", km, "Distance", String.format(Locale.US, "%.1fkm", km), "Hours", str(s, "OpenTime"),
				"Description", str(s, "ShopDesc"), "Discount", freeShippingText(s),
				"WebUrl", base + "/weshop/shoploc/WsShopPage.aspx?ShopID=" + str(s, "ShopID")));
		return o;
	}

	private Object shopDetail() {
		Map<String, Object> r = ok("");
		r.put("Shop", shopAround(shopOrFail()));
		return r;
	}

	/** Whether the region id (a district, city, province or the country) holds the district. */
	private boolean inRegion(String district, String region) {
		for (String id = district; !id.isEmpty() && !id.equals("0"); id = str(find(st.cities, "ID", id), "ParentID"))
			if (id.equals(region)) return true;
		return false;
	}

	private Object nearest() {
		String district = p("district"), kw = p("keywords");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> s : st.shops) {
			if (!district.isEmpty() && !district.equals("0") && !inRegion(str(s, "DistrictID"), district)) continue;
			if (!kw.isEmpty() && !(str(s, "ShopName") + str(s, "Address")).contains(kw)) continue;
			rows.add(shopAround(s));
		}
		rows.sort((a, b) -> Double.compare(dbl(a, "DistanceKm"), dbl(b, "DistanceKm")));
		Map<String, Object> r = page(ok(""), "Items", rows, 10);
		r.put("Shops", r.get("Items"));
		r.put("Title", "附近门店");
		return r;
	}

	// ---------------------------------------------------------------- cart

	static final String PAY_TYPES = "1,2,3";

	private static String skuName(Map<String, Object> p, String skuId) {
		Map<String, Object> s = sku(p, skuId);
		return s == null ? "" : (str(s, "SpecName") + " " + str(s, "SubSpecName")).trim();
	}

	/** One line to buy (cart line or buy-now), as the cart and confirm pages read it. */
	private Map<String, Object> line(Map<String, Object> p, String skuId, int count, String cartId) {
		Map<String, Object> shop = st.shop(str(p, "ShopID"));
		double unit = price(p, skuId);
		Map<String, Object> a = productAction(str(p, "ItemID"), str(p, "Title"));
		return row("CartID", cartId, "ID", cartId, "ItemID", str(p, "ItemID"), "SkuID", skuId.isEmpty() ? "-1" : skuId,
				"Title", str(p, "Title"), "Subtitle", skuName(p, skuId), "SkuName", skuName(p, skuId), "ImageUrl", firstImage(p),
				"Quantity", count, "Count", count, "BuyCount", count, "Stock", stock(p, skuId), "Checked", true,
				"Price", money(unit), "TotalPrice", money(unit * count), "Goods", row("Price", amount(unit), "PriceText", yuan(unit)),
				"PayTypeText", "在线支付", "PayTypeVisible", 1, "ShippingTypeText", dbl(p, "Freight") > 0 ? "快递" : "包邮", "ShippingTypeVisible", 1,
				"ShippingFee", row("Type", dbl(p, "Freight") > 0 ? 1 : 0, "Text", dbl(p, "Freight") > 0 ? "快递" : "包邮",
						"Price", money(dbl(p, "Freight"))),
				"ItemInfo", "&ItemID=" + str(p, "ItemID") + "&SkuID=" + skuId, "Action", a,
				"ShopID", str(shop, "ShopID"), "ShopName", str(shop, "ShopName"), "ShopDesc", str(shop, "ShopDesc"));
	}

	private Map<String, Object> cartLine(String cartId, Map<String, Object> u) {
		Map<String, Object> c = find(st.cart, "CartID", cartId);
		if (c == null || !str(c, "UserID").equals(str(u, "UserID"))) throw new Fail("购物车中没有该商品");
		return c;
	}

	/** The cart badge; 0 (not an error) before login, since every screen with a footer asks for it. */
	private Map<String, Object> cartCountReply() {
		Map<String, Object> r = ok("");
		int n = me() == null ? 0 : st.cartCount(str(me(), "UserID"));
		r.put("Count", n);
		r.put("CartCount", n);
		return r;
	}

	private Object cartAdd() {
		Map<String, Object> u = needMe();
		String skuId = p("SkuID").equals("-1") ? "" : p("SkuID");
		Map<String, Object> p = productFor(need("ItemID", "ItemID"), skuId);
		int n = Math.max(1, pi("Num", 1));
		Map<String, Object> c = null;
		for (Map<String, Object> o : st.cartOf(str(u, "UserID"))) {
			if (str(o, "ItemID").equals(str(p, "ItemID")) && str(o, "SkuID").equals(skuId)) c = o;
		}
		int total = n + (c == null ? 0 : num(c, "Quantity"));
		if (total > stock(p, skuId)) throw new Fail("库存不足");
		if (c == null) st.cart.add(row("CartID", st.newId(), "UserID", str(u, "UserID"), "ItemID", str(p, "ItemID"), "SkuID", skuId, "Quantity", (long) total));
		else c.put("Quantity", (long) total);
		Map<String, Object> r = cartCountReply();
		((Map<String, Object>) r.get("StatusInfo")).put("Message", "已加入购物车");
		return r;
	}

	/** Groups lines by shop: [{ShopID, ShopName, ShopDesc, Items:[...]}]. */
	private List<Map<String, Object>> groups(List<Map<String, Object>> lines) {
		Map<String, Map<String, Object>> g = new java.util.LinkedHashMap<>();
		for (Map<String, Object> l : lines) {
			Map<String, Object> grp = g.computeIfAbsent(str(l, "ShopID"), k -> row("ShopID", k, "ShopName", str(l, "ShopName"),
					"ShopDesc", str(l, "ShopDesc"), "Items", new ArrayList<>()));
					List<Map<String, Object>> items = (List<Map<String, Object>>) grp.get("Items");
			items.add(l);
			grp.put("TotalPrice", goodsTotal(items));
			grp.put("PayeeUid", str(st.shop(str(l, "ShopID")), "OwnerUID"));
		}
		return new ArrayList<>(g.values());
	}

	private List<Map<String, Object>> cartLines(Map<String, Object> u, String ids) {
		List<Map<String, Object>> lines = new ArrayList<>();
		for (Map<String, Object> c : st.cartOf(str(u, "UserID"))) {
			if (ids != null && !("," + ids + ",").contains("," + str(c, "CartID") + ",")) continue;
			Map<String, Object> p = st.product(str(c, "ItemID"));
			if (p != null) lines.add(line(p, str(c, "SkuID"), num(c, "Quantity"), str(c, "CartID")));
		}
		return lines;
	}

	private Object cartList() {
		Map<String, Object> r = ok("");
		List<Map<String, Object>> g = groups(cartLines(needMe(), null));
		r.put("Groups", g);
		r.put("Count", st.cartCount(str(needMe(), "UserID")));
		return r;
	}

	private Object cartEditNum() {
		Map<String, Object> c = cartLine(need("cartid", "cartid"), needMe());
		int n = pi("Num", 0);
		if (n < 1) throw new Fail("数量至少为1");
		Map<String, Object> p = st.product(str(c, "ItemID"));
		if (p == null || n > stock(p, str(c, "SkuID"))) throw new Fail("库存不足");
		c.put("Quantity", (long) n);
		return cartCountReply();
	}

	private Object cartDel() {
		Map<String, Object> u = needMe();
		for (String id : need("cartid", "cartid").split(",")) st.cart.remove(cartLine(id, u));
		Map<String, Object> r = cartCountReply();
		((Map<String, Object>) r.get("StatusInfo")).put("Message", "已删除");
		return r;
	}

	// ---------------------------------------------------------------- orders

	private List<Map<String, Object>> usableCoupons(String userId, String shopId, double total) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> c : Store.all(st.coupons, "UserID", userId)) {
			if (num(c, "State") != 0 || dbl(c, "Threshold") > total) continue;
			if (!str(c, "ShopID").isEmpty() && !str(c, "ShopID").equals(shopId)) continue;
			out.add(couponOut(c));
		}
		return out;
	}

	private double goodsTotal(List<Map<String, Object>> lines) {
		double t = 0;
		for (Map<String, Object> l : lines) t += dbl((Map<String, Object>) l.get("Price"), "Value") * num(l, "Count");
		return t;
	}

	private double freight(String shopId, List<Map<String, Object>> lines) {
		Map<String, Object> shop = st.shop(shopId);
		double free = dbl(shop, "FreeShipping");
		if (free > 0 && goodsTotal(lines) >= free) return 0;
		double f = 0;
		for (Map<String, Object> l : lines) f = Math.max(f, dbl((Map<String, Object>) ((Map<String, Object>) l.get("ShippingFee")).get("Price"), "Value"));
		return f;
	}

	private Map<String, Object> receiver(Map<String, Object> u, String id) {
		Map<String, Object> a = find(st.addresses, "ReceiverID", id);
		if (a == null || !str(a, "UserID").equals(str(u, "UserID"))) throw new Fail("请选择收货地址");
		return a;
	}

	private Map<String, Object> coupon(Map<String, Object> u, String id, String shopId, double total) {
		if (id.isEmpty() || id.equals("0") || id.equals("-1")) return null;
		for (Map<String, Object> c : usableCoupons(str(u, "UserID"), shopId, total)) {
			if (str(c, "LogID").equals(id) || str(c, "CouponID").equals(id)) return find(st.coupons, "LogID", str(c, "LogID"));
		}
		throw new Fail("该优惠券不可用");
	}

	static List<Map<String, Object>> goodsOf(Map<String, Object> o) {
		return (List<Map<String, Object>>) o.getOrDefault("Goods", new ArrayList<>());
	}

	/** Makes one order of {@code lines} (all of one shop); takes the stock and the coupon. */
	private Map<String, Object> createOrder(Map<String, Object> u, String shopId, List<Map<String, Object>> lines, String receiverId,
			String comment, String couponId, String identity) {
		Map<String, Object> a = receiver(u, receiverId);
		for (Map<String, Object> l : lines) {
			if (num(l, "Count") < 1) throw new Fail("购买数量至少为1");
			if (num(l, "Count") > num(l, "Stock")) throw new Fail(str(l, "Title") + " 库存不足");
		}
		double total = goodsTotal(lines), freight = freight(shopId, lines);
		Map<String, Object> c = coupon(u, couponId, shopId, total);
		double discount = c == null ? 0 : Math.min(total, dbl(c, "Amount"));
		List<Object> goods = new ArrayList<>();
		for (Map<String, Object> l : lines) {
			Map<String, Object> p = st.product(str(l, "ItemID"));
			String skuId = str(l, "SkuID").equals("-1") ? "" : str(l, "SkuID");
			Map<String, Object> s = sku(p, skuId);
			if (s != null) s.put("Stock", (long) (num(s, "Stock") - num(l, "Count")));
			else p.put("Stock", (long) (num(p, "Stock") - num(l, "Count")));
			p.put("Sold", (long) (num(p, "Sold") + num(l, "Count")));
			goods.add(row("ItemID", str(l, "ItemID"), "SkuID", skuId, "Title", str(l, "Title"), "SkuName", str(l, "SkuName"),
					"ImageUrl", str(l, "ImageUrl"), "Price", dbl((Map<String, Object>) l.get("Price"), "Value"), "Count", (long) num(l, "Count")));
		}
		if (c != null) c.put("State", 1L);
		Map<String, Object> o = row("OrderID", st.newId(), "UserID", str(u, "UserID"), "ShopID", shopId, "State", (long) Store.UNPAID,
				"Paid", false, "CreateTime", now(), "Goods", goods, "GoodsTotal", total, "Freight", freight, "Discount", discount,
				"TotalPrice", total + freight - discount, "ReceiverID", str(a, "ReceiverID"), "Receiver", new java.util.LinkedHashMap<>(a),
				"Comment", comment, "CouponID", c == null ? "" : str(c, "LogID"), "OrderIdentity", identity, "Traces", new ArrayList<>(),
				"RemindCount", 0L);
		st.orders.add(o);
		return o;
	}

	private void checkIdentity(String identity) {
		if (!identity.isEmpty() && find(st.orders, "OrderIdentity", identity) != null) throw new Fail("请勿重复提交订单");
	}

	private Map<String, Object> confirmReply(Map<String, Object> u, List<Map<String, Object>> lines) {
		Map<String, Object> r = ok("");
		List<Map<String, Object>> receivers = myReceivers(str(u, "UserID"));
		Map<String, Object> def = receivers.stream().filter(a -> Boolean.TRUE.equals(a.get("IsDefault"))).findFirst()
				.orElse(receivers.isEmpty() ? null : receivers.get(0));
		List<Map<String, Object>> groups = groups(lines);
		List<Object> infos = new ArrayList<>(), coupons = new ArrayList<>(), rules = new ArrayList<>();
		double discountTotal = 0;
		for (int i = 0; i < groups.size(); i++) {
			Map<String, Object> g = groups.get(i);
			String shopId = str(g, "ShopID");
			Map<String, Object> shop = st.shop(shopId);
					List<Map<String, Object>> items = (List<Map<String, Object>>) g.get("Items");
			for (Map<String, Object> l : items) l.put("ShopIndex", i);
			double total = goodsTotal(items), freight = freight(shopId, items);
			for (Map<String, Object> l : items) l.put("ShippingFee", row("Type", freight > 0 ? 1 : 0, "Text", freight > 0 ? "快递" : "包邮", "Price", money(freight)));
			List<Map<String, Object>> cs = usableCoupons(str(u, "UserID"), shopId, total);
			coupons.addAll(cs);
			g.put("Coupons", cs);
			g.put("TotalPrice", total + freight);
			g.put("Freight", money(freight));
			g.put("PayeeUid", str(shop, "OwnerUID"));
			g.put("ShippingText", freight > 0 ? "运费 " + yuan(freight) : "包邮");
			g.put("Discounts", freeShippingText(shop).isEmpty() ? new ArrayList<>() : List.of(row("Text", freeShippingText(shop))));
			infos.add(row("ShopID", shopId, "PayeeUid", str(shop, "OwnerUID")));
			if (!freeShippingText(shop).isEmpty()) rules.add(row("Name", freeShippingText(shop)));
		}
		r.put("Title", "确认订单");
		r.put("PayText", "在线支付");
		r.put("HasAddress", def != null);
		r.put("Addresses", receivers);
		r.put("ReceiverInfo", def);
		r.put("Address", def);
		r.put("CartID", p("CartID"));
		r.put("Currency", "¥");
		r.put("CheckoutAction", ai(200008, "提交订单", "&CartID=" + p("CartID")));
		r.put("Shops", groups);
		r.put("Groups", groups);
		r.put("Coupons", coupons);
		r.put("DiscountInfo", row("FreeShipping", !rules.isEmpty(), "Price", money(discountTotal), "Rules", rules));
		r.put("ShopInfos", infos);
		r.put("OrderIdentity", UUID.randomUUID().toString());
		r.put("SupportProtect", false);
		r.put("ShopAction", ai(0, "", ""));
		r.put("TotalPrice", money(goodsTotal(lines)));
		return r;
	}

	private List<Map<String, Object>> buyNowLines() {
		String skuId = p("SkuID").equals("-1") ? "" : p("SkuID");
		Map<String, Object> p = productFor(need("ItemID", "ItemID"), skuId);
		int n = Math.max(1, pi("BuyCount", pi("count", 1)));
		if (n > stock(p, skuId)) throw new Fail("库存不足");
		List<Map<String, Object>> lines = new ArrayList<>();
		lines.add(line(p, skuId, n, ""));
		return lines;
	}

	private Object orderConfirm() {
		return confirmReply(needMe(), buyNowLines());
	}

	private Object freightCalc() {
		Map<String, Object> u = needMe();
		String skuId = p("skuId").equals("-1") ? "" : p("skuId");
		Map<String, Object> p = productFor(need("itemId", "itemId"), skuId);
		int n = Math.max(1, pi("count", 1));
		if (n > stock(p, skuId)) throw new Fail("库存不足");
		List<Map<String, Object>> lines = List.of(line(p, skuId, n, ""));
		double total = goodsTotal(lines), freight = freight(str(p, "ShopID"), lines);
		Map<String, Object> c = coupon(u, p("couponId"), str(p, "ShopID"), total);
		double discount = c == null ? 0 : Math.min(total, dbl(c, "Amount"));
		Map<String, Object> r = ok("");
		r.put("ShippingFee", row("Type", freight > 0 ? 1 : 0, "Text", freight > 0 ? "快递" : "包邮", "Price", money(freight)));
		r.put("DiscountInfo", row("FreeShipping", freight == 0, "Price", money(discount), "Rules",
				freeShippingText(st.shop(str(p, "ShopID"))).isEmpty() ? new ArrayList<>() : List.of(row("Name", freeShippingText(st.shop(str(p, "ShopID")))))));
		r.put("TotalPrice", money(total + freight - discount));
		return r;
	}

	private Object orderSubmit() {
		Map<String, Object> u = needMe();
		checkIdentity(p("OrderIdentity"));
		List<Map<String, Object>> lines = buyNowLines();
		Map<String, Object> o = createOrder(u, str(lines.get(0), "ShopID"), lines, need("ReceiverId", "收货地址"), p("BuyComment"),
				p("couponId"), p("OrderIdentity"));
		Map<String, Object> r = ok("订单已提交");
		r.put("NeedPay", true);
		r.put("TradeID", str(o, "OrderID"));
		r.put("PayTypeList", PAY_TYPES);
		return r;
	}

	private Object cartConfirm() {
		Map<String, Object> u = needMe();
		List<Map<String, Object>> lines = cartLines(u, need("CartID", "CartID"));
		if (lines.isEmpty()) throw new Fail("购物车中没有该商品");
		return confirmReply(u, lines);
	}

	private Object cartFreight() {
		Map<String, Object> u = needMe();
		receiver(u, need("receiverId", "收货地址"));
		List<Object> fees = new ArrayList<>();
		for (Map<String, Object> g : groups(cartLines(u, need("cartId", "cartId")))) {
					double f = freight(str(g, "ShopID"), (List<Map<String, Object>>) g.get("Items"));
			fees.add(row("ItemID", str(((List<Map<String, Object>>) g.get("Items")).get(0), "ItemID"), "ShopID", str(g, "ShopID"),
					"Info", row("Type", f > 0 ? 1 : 0, "Text", f > 0 ? "运费 " + yuan(f) : "包邮", "Price", money(f))));
		}
		Map<String, Object> r = ok("");
		r.put("FeeEntries", fees);
		return r;
	}

	private Object cartSubmit() {
		Map<String, Object> u = needMe();
		checkIdentity(p("OrderIdentity"));
		List<Map<String, Object>> lines = cartLines(u, need("CartID", "CartID"));
		if (lines.isEmpty()) throw new Fail("购物车中没有该商品");
		String receiverId = need("ReceiverId", "收货地址");
		receiver(u, receiverId);
		List<String> ids = new ArrayList<>();
		for (Map<String, Object> g : groups(lines)) {
			String shop = str(g, "ShopID");
			Map<String, Object> o = createOrder(u, shop, (List<Map<String, Object>>) g.get("Items"), receiverId, p("sellerComment_" + shop),
					p("counponId_" + shop), p("OrderIdentity"));
			ids.add(str(o, "OrderID"));
		}
		for (Map<String, Object> l : lines) st.cart.removeIf(c -> str(c, "CartID").equals(str(l, "CartID")));
		Map<String, Object> r = ok("订单已提交");
		r.put("NeedsPayment", true);
		r.put("TransactionIds", String.join(",", ids));
		r.put("TradeID", ids.get(0));
		r.put("PayTypeList", PAY_TYPES);
		return r;
	}

	/**
	 * The pay data of the orders TID/TIDs for the pay type: web pay (3, 4) a local page that takes no money, Alipay (1) an
	 * order string, UnionPay (2) a trade number, UMS (5) fields split on "|"; the SDK stand-ins never complete a payment.
	 */
	private Object orderPay() {
		Map<String, Object> u = needMe();
		List<String> ids = new ArrayList<>();
		double total = 0;
		for (String id : (p("TID") + "," + p("TIDs")).split(",")) {
			if (id.isEmpty() || id.equals("0") || ids.contains(id)) continue;
			Map<String, Object> o = st.order(id);
			if (o == null || !str(o, "UserID").equals(str(u, "UserID"))) throw new Fail("订单不存在");
			ids.add(id);
			total += dbl(o, "TotalPrice");
		}
		if (ids.isEmpty()) throw new Fail("缺少参数：TID");
		Map<String, Object> first = st.order(ids.get(0)), shop = st.shop(str(first, "ShopID"));
		String no = "TN" + String.join("-", ids) + "-" + st.newId();
		Map<String, Object> r = ok("");
		switch (p("PayType")) {
		case "1":
			r.put("Data", "partner=\"" + str(shop, "ShopID") + "\"&seller=\"" + str(shop, "ShopName") + "\"&out_trade_no=\"" + String.join(",", ids) + "\"&subject=\""
					+ str(goodsOf(first).get(0), "Title") + "\"&total_fee=\"" + amount(total) + "\"");
			break;
		case "2": r.put("Data", no); break;
		case "3":
		case "4": r.put("Data", base + "/weshop/order/WsPayPage?TID=" + p("TID") + "&TIDs=" + p("TIDs")); break;
		case "5": r.put("Data", str(shop, "ShopID") + "|" + str(shop, "ShopName") + "|" + no + "|" + amount(total)); break;
		default: throw new Fail("不支持的支付方式");
		}
		return r;
	}

	/** A trade number for the pay SDK (generic pay list); the SDK stand-ins never complete a payment. */
	private Object payGet() {
		needMe();
		Map<String, Object> r = ok("");
		r.put("Data", "TN" + need("SourceID", "SourceID") + "-" + st.newId());
		return r;
	}

	private Object payCheck() {
		Map<String, Object> u = needMe();
		boolean paid = true;
		int n = 0;
		for (String id : (p("TID") + "," + p("TIDs")).split(",")) {
			if (id.isEmpty() || id.equals("0")) continue;
			Map<String, Object> o = st.order(id);
			if (o == null || !str(o, "UserID").equals(str(u, "UserID"))) throw new Fail("订单不存在");
			paid &= Boolean.TRUE.equals(o.get("Paid"));
			n++;
		}
		if (n == 0) throw new Fail("缺少参数：TID");
		Map<String, Object> r = ok(paid ? "支付成功" : "订单尚未支付");
		r.put("Paid", paid);
		return r;
	}

	private List<Object> orderActions(Map<String, Object> o) {
		String id = str(o, "OrderID"), owner = str(st.shop(str(o, "ShopID")), "OwnerUID");
		String param = "&OID=" + id + "&toUID=" + owner;
		List<Object> a = new ArrayList<>();
		switch (num(o, "State")) {
		case Store.UNPAID:
			Map<String, Object> pay = ai(231, "付款", "&TID=" + id + "&toUID=" + owner);
			pay.put("Description", PAY_TYPES);
			a.add(pay);
			a.add(ai(235, "关闭订单", param));
			break;
		case Store.PAID:
			a.add(ai(244, "申请维权", param));
			a.add(ai(237, "提醒发货", param));
			break;
		case Store.SHIPPED:
			a.add(ai(233, "查看物流", param));
			a.add(ai(234, "确认收货", param));
			break;
		case Store.RECEIVED:
			a.add(ai(233, "查看物流", param));
			a.add(ai(234, "评价", param));
			break;
		default:
			a.add(ai(238, "订单详情", param));
		}
		return a;
	}

	private Map<String, Object> orderOut(Map<String, Object> o) {
		Map<String, Object> shop = st.shop(str(o, "ShopID"));
		String id = str(o, "OrderID");
		List<Object> goods = new ArrayList<>();
		for (Map<String, Object> g : goodsOf(o)) {
			goods.add(row("OrderID", id, "GoodsID", str(g, "ItemID"), "ItemID", str(g, "ItemID"), "Title", str(g, "Title"),
					"Description", str(g, "Title"), "SkuName", str(g, "SkuName"), "ImageUrl", str(g, "ImageUrl"),
					"Price", money(dbl(g, "Price")), "Count", num(g, "Count"), "StatusName", STATE_TEXT[num(o, "State")],
					"GoodsInfo", "&ItemID=" + str(g, "ItemID"), "Actions", new ArrayList<>(List.of(productAction(str(g, "ItemID"), str(g, "Title")))),
					"CardItem", productAction(str(g, "ItemID"), str(g, "Title"))));
		}
		return row("ID", id, "OrderID", id, "OrderNumber", id, "ShopID", str(o, "ShopID"), "ShopName", str(shop, "ShopName"),
				"UserID", str(shop, "OwnerUID"), "BuyerID", str(o, "UserID"), "State", num(o, "State"), "StatusText", STATE_TEXT[num(o, "State")],
				"Paid", o.get("Paid"), "CreateTime", str(o, "CreateTime"), "Price", money(dbl(o, "TotalPrice")),
				"Freight", money(dbl(o, "Freight")), "Discount", money(dbl(o, "Discount")), "Comment", str(o, "Comment"),
				"Goods", goods, "Actions", orderActions(o), "DetailAction", ai(238, "订单详情", "&OID=" + id));
	}

	private Map<String, Object> myOrder() {
		Map<String, Object> o = st.order(any("OID", "OrderID", "TID"));
		if (o == null || !str(o, "UserID").equals(str(needMe(), "UserID"))) throw new Fail("订单不存在");
		return o;
	}

	private Object orderList() {
		String me = str(needMe(), "UserID");
		String state = any("State", "Status"), oid = any("OID", "OrderID"), kw = any("keywords", "Key");
		if (state.isEmpty() && p("FilterType").matches("[345]")) state = String.valueOf(p("FilterType").charAt(0) - '2'); // to pay, to ship, to receive
		if (state.isEmpty() && p("FilterType").equals("8")) state = String.valueOf(Store.RECEIVED); // to evaluate
		List<Map<String, Object>> rows = new ArrayList<>();
		for (int i = st.orders.size() - 1; i >= 0; i--) {
			Map<String, Object> o = st.orders.get(i);
			if (!str(o, "UserID").equals(me)) continue;
			if (!state.isEmpty() && !state.equals("0") && !state.equals(str(o, "State"))) continue;
			if (!oid.isEmpty() && !oid.equals(str(o, "OrderID"))) continue;
			if (!kw.isEmpty() && goodsOf(o).stream().noneMatch(g -> str(g, "Title").contains(kw))) continue;
			rows.add(orderOut(o));
		}
		Map<String, Object> r = page(ok(""), "Orders", rows, 20);
		r.put("Items", r.get("Orders"));
		return r;
	}

	private Object orderDetails() {
		Map<String, Object> o = myOrder();
		Map<String, Object> out = orderOut(o);
		Map<String, Object> r = ok("");
		r.put("OrderInfo", out);
		Map<String, Object> rc = (Map<String, Object>) o.get("Receiver");
		Map<String, Object> rcv = receiverOut(rc);
		r.put("Receiver", rcv);
		List<Object> items = new ArrayList<>();
		items.add(row("OrderID", str(o, "OrderID"))); // no GoodsInfo: the row of receiver, order number and date
		items.addAll((List<Object>) out.get("Goods"));
		r.put("Items", items);
		r.put("Actions", out.get("Actions"));
		return r;
	}

	private Object logistics() {
		Map<String, Object> o = myOrder();
		List<Map<String, Object>> traces = (List<Map<String, Object>>) o.getOrDefault("Traces", new ArrayList<>());
		if (num(o, "State") < Store.SHIPPED || traces.isEmpty()) throw new Fail("订单尚未发货，暂无物流信息");
		List<Object> out = new ArrayList<>();
		for (int i = traces.size() - 1; i >= 0; i--) {
			String t = str(traces.get(i), "Time");
			out.add(row("Time", t, "Info", str(traces.get(i), "Info")));
		}
		Map<String, Object> r = ok("");
		r.put("Data", row("Traces", out, "Company", str(o, "Company"), "TrackingNo", str(o, "TrackingNo")));
		r.put("Traces", out);
		r.put("Packages", List.of(ai(233, (str(o, "Company") + " " + str(o, "TrackingNo")).trim(), "&OID=" + str(o, "OrderID"))));
		return r;
	}

	private Object orderMove(int from, int to, String message) {
		Map<String, Object> o = myOrder();
		if (num(o, "State") != from) throw new Fail("订单当前状态为" + STATE_TEXT[num(o, "State")] + "，不能进行此操作");
		o.put("State", (long) to);
		if (to == Store.CLOSED) {
			for (Map<String, Object> g : goodsOf(o)) {
				Map<String, Object> p = st.product(str(g, "ItemID"));
				if (p == null) continue;
				Map<String, Object> s = sku(p, str(g, "SkuID"));
				if (s != null) s.put("Stock", (long) (num(s, "Stock") + num(g, "Count")));
				else p.put("Stock", (long) (num(p, "Stock") + num(g, "Count")));
			}
			Map<String, Object> c = find(st.coupons, "LogID", str(o, "CouponID"));
			if (c != null) c.put("State", 0L);
		}
		return ok(message);
	}

	private Object remind() {
		Map<String, Object> o = myOrder();
		if (num(o, "State") != Store.PAID) throw new Fail("只有待发货的订单可以提醒发货");
		o.put("RemindCount", (long) (num(o, "RemindCount") + 1));
		return ok("已提醒卖家尽快发货");
	}

	private Object argue() {
		Map<String, Object> o = myOrder();
		int s = num(o, "State");
		if (s != Store.PAID && s != Store.SHIPPED && s != Store.RECEIVED) throw new Fail("该订单不能申请维权");
		o.put("ArgueMsg", need("msg", "维权理由"));
		o.put("StateBeforeDispute", (long) s);
		o.put("State", (long) Store.DISPUTE);
		return ok("维权申请已提交");
	}

	private Object finish() {
		Map<String, Object> o = myOrder();
		int s = num(o, "State");
		String msg = p("msg");
		if (s == Store.SHIPPED && msg.isEmpty()) return orderMove(Store.SHIPPED, Store.RECEIVED, "已确认收货");
		if (s != Store.SHIPPED && s != Store.RECEIVED) throw new Fail("订单当前状态为" + STATE_TEXT[s] + "，不能评价");
		if (msg.isEmpty()) throw new Fail("请填写评价内容");
		List<Object> images = new ArrayList<>();
		for (String pic : p("PicIds").split(",")) if (!pic.isEmpty()) images.add(img("pic" + pic));
		for (Map<String, Object> g : goodsOf(o)) {
			st.comments.add(row("CommentID", st.newId(), "ItemID", str(g, "ItemID"), "UserID", str(o, "UserID"), "Content", msg, "Date", now(),
					"MainCommentID", "0", "ReplyCommentID", "0", "Images", images, "ApprovalCount", 0L, "Approvers", new ArrayList<>(),
					"OrderID", str(o, "OrderID")));
		}
		o.put("Evaluation", msg);
		o.put("State", (long) Store.EVALUATED);
		return ok("评价成功");
	}

	private Object orderNumber() {
		String me = str(needMe(), "UserID");
		int[] n = new int[8];
		for (Map<String, Object> o : Store.all(st.orders, "UserID", me)) n[num(o, "State")]++;
		Map<String, Object> r = ok("");
		r.put("PayCount", n[Store.UNPAID]);
		r.put("ShipCount", n[Store.PAID]);
		r.put("ReceiveCount", n[Store.SHIPPED]);
		r.put("CommentCount", n[Store.RECEIVED]);
		r.put("RefundCount", n[Store.DISPUTE]);
		return r;
	}

	// ---------------------------------------------------------------- coupons, pictures

	Map<String, Object> couponOut(Map<String, Object> c) {
		Map<String, Object> r = new java.util.LinkedHashMap<>(c);
		double amount = dbl(c, "Amount"), threshold = dbl(c, "Threshold");
		r.putAll(row("ID", str(c, "LogID"), "Value", money(amount), "Threshold", money(threshold), "HasValidity", !str(c, "EndDate").isEmpty(), "MaxCount", 1, "Selected", false,
				"ActionItem", ai(271, "去使用", "&ShopID=" + str(c, "ShopID"))));
		return r;
	}

	private Object couponList() {
		String me = str(needMe(), "UserID");
		boolean old = p("ft").equals("-2");
		List<Map<String, Object>> rows = new ArrayList<>(), extra = new ArrayList<>();
		for (Map<String, Object> c : Store.all(st.coupons, "UserID", me)) {
			int s = num(c, "State");
			Map<String, Object> out = couponOut(c);
			if (s != 3) out.put("ID", 0);
			if (old ? s == 1 || s == 2 : s == 0) rows.add(out);
			else if (!old && s == 3) extra.add(out);
		}
		Map<String, Object> r = page(ok(""), "Coupons", rows, 20);
		r.put("ExtraCoupons", pi("CurrentPage", 1) <= 1 ? extra : new ArrayList<>());
		return r;
	}

	private Object drawCoupon() {
		Map<String, Object> u = needMe();
		String key = need("key", "优惠码");
		Map<String, Object> k = find(st.couponKeys, "Key", key);
		if (k == null) throw new Fail("优惠码无效");
		for (Map<String, Object> c : Store.all(st.coupons, "UserID", str(u, "UserID"))) {
			if (key.equals(str(c, "Key"))) throw new Fail("您已领取过该优惠券");
		}
		Map<String, Object> c = new java.util.LinkedHashMap<>(k);
		c.put("LogID", st.newId());
		c.put("UserID", str(u, "UserID"));
		c.put("State", 0L);
		c.put("SendTime", now());
		st.coupons.add(c);
		Map<String, Object> r = ok("领取成功：" + str(k, "Title"));
		r.put("Key", key);
		r.put("Coupon", couponOut(c));
		return r;
	}

	private Object answerCoupon(boolean accept) {
		String id = need("logId", "logId"), me = str(needMe(), "UserID");
		Map<String, Object> c = null;
		for (Map<String, Object> o : Store.all(st.coupons, "UserID", me)) {
			if (num(o, "State") == 3 && (str(o, "LogID").equals(id) || str(o, "CouponID").equals(id))) c = o; // the app sends either
		}
		if (c == null) throw new Fail("优惠券不存在或已处理");
		c.put("State", accept ? 0L : 4L);
		return ok(accept ? "已接受优惠券" : "已拒绝优惠券");
	}

	/** Goods a coupon can be used on: the products of its shop (all products for a coupon of any shop). */
	private Object useCoupon() {
		needMe();
		String shop = any("ShopID");
		List<Map<String, Object>> rows = new ArrayList<>();
		for (Map<String, Object> p : st.products) if (shop.isEmpty() || shop.equals(str(p, "ShopID"))) rows.add(productItem(p));
		return page(ok(""), "Items", rows, 20);
	}

	private Object upload() {
		Map<String, Object> u = needMe();
		if (req.files.isEmpty()) throw new Fail("没有收到图片");
		List<Object> pics = new ArrayList<>();
		for (byte[] b : req.files.values()) {
			String id = st.newId();
			st.pictures.add(row("PicID", id, "UserID", str(u, "UserID"), "Size", b.length, "Bytes", b));
			pics.add(row("PicID", id, "Url", img("pic" + id)));
		}
		Map<String, Object> r = ok("上传成功");
		r.put("Pics", pics);
		return r;
	}
}
