package unnamed;

import java.io.Serializable;

/** One goods line of an order confirm (WsOrderConfirm, WsOrderCartConfirm). */
public class CartItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public int itemId;
	public long skuId;
	public int shopId;
	public String shopName;
	public String title;
	public String skuName;
	public String imageUrl;
	public Price price;
	public int buyCount;
	public int stock;
	public ShippingFeeInfo shippingFee;
	public String payTypeText;
	public int payTypeVisible;
	public String shippingTypeText;
	public int shippingTypeVisible;
	/** Set by the cart checkout view. */
	public int shopIndex;
	public int groupId;
	public double totalPrice;
	public boolean hasDiscount;

	public CartItem() {
	}

	public CartItem(JsonObject jo) {
		itemId = jo.getInt("ItemID");
		skuId = jo.getLong("SkuID");
		shopId = jo.getInt("ShopID");
		title = jo.getString("Title");
		skuName = jo.getString("SkuName");
		imageUrl = jo.getString("ImageUrl");
		price = Price.from(jo, "Price");
		buyCount = jo.getInt("BuyCount");
		stock = jo.getInt("Stock");
		shippingFee = new ShippingFeeInfo(jo.has("ShippingFee") ? jo.getJsonObject("ShippingFee") : new JsonObject());
		payTypeText = jo.getString("PayTypeText");
		payTypeVisible = jo.getInt("PayTypeVisible");
		shippingTypeText = jo.getString("ShippingTypeText");
		shippingTypeVisible = jo.getInt("ShippingTypeVisible");
	}
}
