package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** The goods of one shop in the cart or in an order confirm. */
public class ShopGroup implements Serializable {
	private static final long serialVersionUID = 1L;
	public int shopId;
	public long payeeUid;
	public String shopName;
	public String shopDesc;
	public String shippingText;
	public double totalPrice;
	/** ShopCartItem rows in the cart list, CartItem rows in an order confirm. */
	public ArrayList<CartItem> items = new ArrayList<CartItem>();
	public ArrayList<CouponInfo> coupons = new ArrayList<CouponInfo>();
	public ArrayList<DiscountTag> discounts = new ArrayList<DiscountTag>();

	public ShopGroup(JsonObject jo, boolean cart) {
		shopId = jo.getInt("ShopID");
		payeeUid = jo.getLong("PayeeUid");
		shopName = jo.getString("ShopName");
		shopDesc = jo.getString("ShopDesc");
		shippingText = jo.getString("ShippingText");
		totalPrice = jo.getDouble("TotalPrice");
		JsonArray ja = jo.getArray("Items");
		for (int i = 0; i < ja.size(); i++)
			items.add(cart ? new ShopCartItem(ja.get(i)) : new CartItem(ja.get(i)));
		ja = jo.getArray("Coupons");
		for (int i = 0; i < ja.size(); i++)
			coupons.add(new CouponInfo(ja.get(i)));
		ja = jo.getArray("Discounts");
		for (int i = 0; i < ja.size(); i++)
			discounts.add(new DiscountTag(ja.get(i)));
	}

	static ArrayList<ShopGroup> list(JsonObject jo, String key, boolean cart) {
		ArrayList<ShopGroup> groups = new ArrayList<ShopGroup>();
		JsonArray ja = jo.getArray(key);
		for (int i = 0; i < ja.size(); i++)
			groups.add(new ShopGroup(ja.get(i), cart));
		return groups;
	}
}
