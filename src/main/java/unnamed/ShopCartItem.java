package unnamed;

import java.io.Serializable;

/** One row of the shopping cart (WsShopCartList). A row without goods is a shop header. */
public class ShopCartItem extends CartItem {
	private static final long serialVersionUID = 1L;
	public long cartId;
	public String subtitle;
	public String shopDesc;
	public int quantity;
	/** Chosen for checkout on the cart page; every row starts unchosen, as the page shows it. */
	public boolean checked;
	public Goods goods;
	public ActionItem action;

	public ShopCartItem() {
	}

	public ShopCartItem(JsonObject jo) {
		super(jo);
		cartId = jo.getLong("CartID");
		subtitle = jo.getString("Subtitle");
		quantity = jo.getInt("Quantity");
		if (jo.has("Goods"))
			goods = new Goods(jo.getJsonObject("Goods"));
		if (jo.has("Action"))
			action = new ActionItem(jo.getJsonObject("Action"));
	}

	public static class Goods implements Serializable {
		private static final long serialVersionUID = 1L;
		/** Unit price as a number, e.g. "9.90". */
		public String price;
		private String priceText;

		public Goods(JsonObject jo) {
			price = jo.getString("Price");
			priceText = jo.getString("PriceText");
		}

		public String getPriceText() {
			return priceText;
		}
	}
}
