package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's data: rows are maps keyed like the JSON the server sends (e.g. order.get("State")).
 * Everything is public so tests can look and change; the server locks the store while it answers.
 */
public final class Store {
	public static final int UNPAID = 1, PAID = 2, SHIPPED = 3, RECEIVED = 4, CLOSED = 5, EVALUATED = 6, DISPUTE = 7;

	public final List<Map<String, Object>> users, shops, categories, products, cart, orders, addresses, cities,
			coupons, couponKeys, comments, messages, follows, favourites, contents, zones, dynaPages, forms,
			submissions = new ArrayList<>(), pictures = new ArrayList<>();
	/** Versions of the app that /utility/Update offers, the newest last. */
	public final List<Map<String, Object>> versions;
	/** Phone login codes issued by WsUserLoginSendPhoneCode: phone → code. */
	public final Map<String, String> phoneCodes = new HashMap<>();
	private long nextId = 90000;

	@SuppressWarnings("unchecked")
	private Store(Map<String, Object> seed) {
		users = list(seed, "Users");
		shops = list(seed, "Shops");
		categories = list(seed, "Categories");
		products = list(seed, "Products");
		cart = list(seed, "Cart");
		orders = list(seed, "Orders");
		addresses = list(seed, "Addresses");
		cities = list(seed, "Cities");
		coupons = list(seed, "Coupons");
		couponKeys = list(seed, "CouponKeys");
		comments = list(seed, "Comments");
		messages = list(seed, "Messages");
		follows = list(seed, "Follows");
		favourites = list(seed, "Favourites");
		contents = list(seed, "Contents");
		zones = list(seed, "Zones");
		dynaPages = list(seed, "DynaPages");
		forms = list(seed, "Forms");
		versions = list(seed, "Versions");
	}

	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> list(Map<String, Object> seed, String key) {
		Object v = seed.get(key);
		return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
	}

	/** Reads stubserver/seed.json from the class path; "{base}" in it becomes the server's own address. */
	@SuppressWarnings("unchecked")
	static Store load(String baseUrl) {
		try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
			if (in == null) throw new IllegalStateException("stubserver/seed.json not on the class path");
			String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl);
			return new Store((Map<String, Object>) Json.parse(text));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public synchronized String newId() {
		return String.valueOf(++nextId);
	}

	/** The first row of {@code rows} whose {@code key} equals {@code value} (compared as text), or null. */
	public static Map<String, Object> find(List<Map<String, Object>> rows, String key, Object value) {
		for (Map<String, Object> r : rows) {
			if (value != null && String.valueOf(value).equals(str(r, key))) return r;
		}
		return null;
	}

	public static List<Map<String, Object>> all(List<Map<String, Object>> rows, String key, Object value) {
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> r : rows) {
			if (String.valueOf(value).equals(str(r, key))) out.add(r);
		}
		return out;
	}

	public static String str(Map<String, Object> row, String key) {
		Object v = row == null ? null : row.get(key);
		if (v == null) return "";
		if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
		return v.toString();
	}

	public static int num(Map<String, Object> row, String key) {
		return (int) dbl(row, key);
	}

	public static double dbl(Map<String, Object> row, String key) {
		Object v = row == null ? null : row.get(key);
		if (v instanceof Number) return ((Number) v).doubleValue();
		try {
			return Double.parseDouble(String.valueOf(v));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static Map<String, Object> row(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	public Map<String, Object> user(String loginStr) {
		return loginStr == null || loginStr.isEmpty() ? null : find(users, "LoginStr", loginStr);
	}

	public Map<String, Object> userByName(String name) {
		return find(users, "UserName", name);
	}

	public Map<String, Object> userById(String id) {
		return find(users, "UserID", id);
	}

	public Map<String, Object> order(String orderId) {
		return find(orders, "OrderID", orderId);
	}

	public Map<String, Object> product(String itemId) {
		return find(products, "ItemID", itemId);
	}

	public Map<String, Object> shop(String shopId) {
		return find(shops, "ShopID", shopId);
	}

	/** Marks an unpaid order paid (the only way: the pay endpoints never do it). */
	public boolean markPaid(String orderId) {
		Map<String, Object> o = order(orderId);
		if (o == null || num(o, "State") != UNPAID) return false;
		o.put("State", (long) PAID);
		o.put("Paid", Boolean.TRUE);
		return true;
	}

	public List<Map<String, Object>> cartOf(String userId) {
		return all(cart, "UserID", userId);
	}

	public int cartCount(String userId) {
		int n = 0;
		for (Map<String, Object> c : cartOf(userId)) n += num(c, "Quantity");
		return n;
	}
}
