package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public int type;
	public int itemType;
	public String date;
	public User user;
	public Section comment;
	public Section commentInfo;
	public Section goods;
	public Section likeInfo;
	public Section link;
	public Section media;
	public Section newProduct;
	public Section order;
	public Section orderInfo;
	public Section shareInfo;
	public Section shop;
	public Section owner;
	public Section topSection;
	public Section bottomSection;
	public Section firstLink;
	public Section secondLink;
	public Section thirdLink;

	public DynamicItem(JsonObject jo) {
		type = jo.getInt("Type");
		itemType = jo.getInt("ItemType");
		date = jo.getString("Date");
		user = new User(jo.has("User") ? jo.getJsonObject("User") : new JsonObject());
		comment = new Section(jo.has("Comment") ? jo.getJsonObject("Comment") : new JsonObject());
		commentInfo = new Section(jo.has("CommentInfo") ? jo.getJsonObject("CommentInfo") : new JsonObject());
		goods = new Section(jo.has("Goods") ? jo.getJsonObject("Goods") : new JsonObject());
		likeInfo = new Section(jo.has("LikeInfo") ? jo.getJsonObject("LikeInfo") : new JsonObject());
		link = new Section(jo.has("Link") ? jo.getJsonObject("Link") : new JsonObject());
		media = new Section(jo.has("Media") ? jo.getJsonObject("Media") : new JsonObject());
		newProduct = new Section(jo.has("NewProduct") ? jo.getJsonObject("NewProduct") : new JsonObject());
		order = new Section(jo.has("Order") ? jo.getJsonObject("Order") : new JsonObject());
		orderInfo = new Section(jo.has("OrderInfo") ? jo.getJsonObject("OrderInfo") : new JsonObject());
		shareInfo = new Section(jo.has("ShareInfo") ? jo.getJsonObject("ShareInfo") : new JsonObject());
		shop = new Section(jo.has("Shop") ? jo.getJsonObject("Shop") : new JsonObject());
		owner = new Section(jo.has("Owner") ? jo.getJsonObject("Owner") : new JsonObject());
		topSection = new Section(jo.has("TopSection") ? jo.getJsonObject("TopSection") : new JsonObject());
		bottomSection = new Section(jo.has("BottomSection") ? jo.getJsonObject("BottomSection") : new JsonObject());
		firstLink = new Section(jo.has("FirstLink") ? jo.getJsonObject("FirstLink") : new JsonObject());
		secondLink = new Section(jo.has("SecondLink") ? jo.getJsonObject("SecondLink") : new JsonObject());
		thirdLink = new Section(jo.has("ThirdLink") ? jo.getJsonObject("ThirdLink") : new JsonObject());
	}

	public static class User implements Serializable {
		private static final long serialVersionUID = 1L;
		public String userId;
		public String uid;
		public String name;
		public String nickname;
		public String avatarUrl;

		public User(JsonObject jo) {
			userId = jo.getString("UserID");
			uid = jo.getString("Uid");
			name = jo.getString("Name");
			nickname = jo.getString("Nickname");
			avatarUrl = jo.getString("AvatarUrl");
		}
	}

	public static class Section implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name;
		public ActionItem action;
		public String linkUrl;
		public ActionItem actionItem;
		public ActionItem info;
		public String text;
		public String commentText;
		public String shareText;
		public String url;
		public String avatar;
		public boolean buyer;
		public boolean isBuyer;
		public int likeCount;
		public int newCount;
		public ArrayList<String> images;
		public ArrayList<String> imageUrls;
		public ArrayList<DynamicItemMedia> items;
		public ArrayList<DynamicItemMedia> products;
		public ArrayList<DynamicItemMedia> goodsList;
		public ArrayList<DynamicItemMedia> imageItems;

		public Section(JsonObject jo) {
			name = jo.getString("Name");
			action = new ActionItem(jo.has("Action") ? jo.getJsonObject("Action") : new JsonObject());
			linkUrl = jo.getString("LinkUrl");
			actionItem = new ActionItem(jo.has("ActionItem") ? jo.getJsonObject("ActionItem") : new JsonObject());
			if (jo.has("Info"))
				info = new ActionItem(jo.getJsonObject("Info"));
			text = jo.getString("Text");
			commentText = jo.getString("CommentText");
			shareText = jo.getString("ShareText");
			url = jo.getString("Url");
			avatar = jo.has("Avatar") ? jo.getString("Avatar") : null;
			buyer = jo.getBoolean("Buyer");
			isBuyer = jo.getBoolean("IsBuyer");
			likeCount = jo.getInt("LikeCount");
			newCount = jo.getInt("NewCount");
			if (jo.has("Images")) {
				images = new ArrayList<String>();
				JsonArray a1 = jo.getArray("Images");
				for (int i = 0; i < a1.size(); i++)
					images.add(a1.getString(i));
			}
			if (jo.has("ImageUrls")) {
				imageUrls = new ArrayList<String>();
				JsonArray a2 = jo.getArray("ImageUrls");
				for (int i = 0; i < a2.size(); i++)
					imageUrls.add(a2.getString(i));
			}
			items = new ArrayList<DynamicItemMedia>();
			JsonArray a3 = jo.getArray("Items");
			for (int i = 0; i < a3.size(); i++)
				items.add(new DynamicItemMedia(a3.get(i)));
			products = new ArrayList<DynamicItemMedia>();
			JsonArray a4 = jo.getArray("Products");
			for (int i = 0; i < a4.size(); i++)
				products.add(new DynamicItemMedia(a4.get(i)));
			goodsList = new ArrayList<DynamicItemMedia>();
			JsonArray a5 = jo.getArray("GoodsList");
			for (int i = 0; i < a5.size(); i++)
				goodsList.add(new DynamicItemMedia(a5.get(i)));
			imageItems = new ArrayList<DynamicItemMedia>();
			JsonArray a6 = jo.getArray("ImageItems");
			for (int i = 0; i < a6.size(); i++)
				imageItems.add(new DynamicItemMedia(a6.get(i)));
		}
	}
}
