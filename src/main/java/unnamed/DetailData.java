package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class DetailData implements Serializable {
	private static final long serialVersionUID = 1L;
	public Info info;
	public Shop shop;
	public Seller seller;
	public Extra extra;
	public ArrayList<GoodsItem> goods;

	public DetailData(JsonObject jo) {
		info = new Info(jo.has("Info") ? jo.getJsonObject("Info") : new JsonObject());
		shop = new Shop(jo.has("Shop") ? jo.getJsonObject("Shop") : new JsonObject());
		seller = new Seller(jo.has("Seller") ? jo.getJsonObject("Seller") : new JsonObject());
		extra = new Extra(jo.has("Extra") ? jo.getJsonObject("Extra") : new JsonObject());
		goods = new ArrayList<GoodsItem>();
		JsonArray a1 = jo.getArray("Goods");
		for (int i = 0; i < a1.size(); i++)
			goods.add(new GoodsItem(a1.get(i)));
	}

	public static class Info implements Serializable {
		private static final long serialVersionUID = 1L;
		public String title;
		public String subtitle;
		public String brand;
		public String model;
		public String priceOld;
		public String unit;
		public String stock;
		public String summary;
		public String[] imageUrls;
		public Button buttonState;

		public Info(JsonObject jo) {
			title = jo.getString("Title");
			subtitle = jo.getString("Subtitle");
			brand = jo.getString("Brand");
			model = jo.getString("Model");
			priceOld = jo.getString("PriceOld");
			unit = jo.getString("Unit");
			stock = jo.getString("Stock");
			summary = jo.getString("Summary");
			JsonArray a1 = jo.getArray("ImageUrls");
			imageUrls = new String[a1.size()];
			for (int i = 0; i < imageUrls.length; i++)
				imageUrls[i] = a1.getString(i);
			if (jo.has("ButtonState"))
				buttonState = new Button(jo.getJsonObject("ButtonState"));
		}
	}

	public static class Button implements Serializable {
		private static final long serialVersionUID = 1L;
		public int type;
		public String text;
		public boolean enabled;
		public boolean disabled;

		public Button(JsonObject jo) {
			type = jo.getInt("Type");
			text = jo.getString("Text");
			enabled = jo.getBoolean("Enabled");
			disabled = jo.getBoolean("Disabled");
		}
	}

	public static class Shop implements Serializable {
		private static final long serialVersionUID = 1L;
		public String shopName;
		public String cartTitle;
		public String cartSubtitle;
		public String cartPrice;

		public Shop(JsonObject jo) {
			shopName = jo.getString("ShopName");
			cartTitle = jo.getString("CartTitle");
			cartSubtitle = jo.getString("CartSubtitle");
			cartPrice = jo.getString("CartPrice");
		}
	}

	public static class Seller implements Serializable {
		private static final long serialVersionUID = 1L;
		public String sellerTitle;
		public Button buttonInfo;

		public Seller(JsonObject jo) {
			sellerTitle = jo.getString("SellerTitle");
			if (jo.has("ButtonInfo"))
				buttonInfo = new Button(jo.getJsonObject("ButtonInfo"));
		}
	}

	public static class Extra implements Serializable {
		private static final long serialVersionUID = 1L;
		public String extraText;
		public String sellerName;
		public String sellerAvatarUrl;
		public String sellerImageUrl;

		public Extra(JsonObject jo) {
			extraText = jo.getString("ExtraText");
			sellerName = jo.getString("SellerName");
			sellerAvatarUrl = jo.getString("SellerAvatarUrl");
			sellerImageUrl = jo.getString("SellerImageUrl");
		}
	}
}
