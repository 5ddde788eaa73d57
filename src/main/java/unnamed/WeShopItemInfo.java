package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of WsItemDetail: a product with its SKUs, shop, pictures, comments and recommendations. */
public class WeShopItemInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public Goods goods;
	public Shop ownerShop;
	public BoughtInfo boughtInfo;
	public ButtonConfig buttonConfig;
	public boolean selfOperated;
	public DescInfo descInfo;
	public ArrayList<Param> params = new ArrayList<Param>();
	public CommentInfo commentInfo;
	public ArrayList<RecommendItem> recommends = new ArrayList<RecommendItem>();
	public ArrayList<DiscountTag> discounts = new ArrayList<DiscountTag>();
	public String extraInfo;

	public WeShopItemInfo(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		goods = new Goods(object(jo, "Goods"));
		ownerShop = new Shop(object(jo, "OwnerShop"));
		if (jo.has("BoughtInfo"))
			boughtInfo = new BoughtInfo(jo.getJsonObject("BoughtInfo"));
		buttonConfig = new ButtonConfig(object(jo, "ButtonConfig"));
		selfOperated = jo.getBoolean("SelfOperated");
		if (jo.has("DescInfo"))
			descInfo = new DescInfo(jo.getJsonObject("DescInfo"));
		JsonArray ja = jo.getArray("Params");
		for (int i = 0; i < ja.size(); i++)
			params.add(new Param(ja.get(i)));
		if (jo.has("CommentInfo"))
			commentInfo = new CommentInfo(jo.getJsonObject("CommentInfo"));
		ja = jo.getArray("Recommends");
		for (int i = 0; i < ja.size(); i++)
			recommends.add(new RecommendItem(ja.get(i)));
		ja = jo.getArray("Discounts");
		for (int i = 0; i < ja.size(); i++)
			discounts.add(new DiscountTag(ja.get(i)));
		extraInfo = jo.getString("ExtraInfo");
	}

	private static JsonObject object(JsonObject jo, String key) {
		return jo.has(key) ? jo.getJsonObject(key) : new JsonObject();
	}

	private static ArrayList<String> strings(JsonObject jo, String key) {
		ArrayList<String> list = new ArrayList<String>();
		JsonArray ja = jo.getArray(key);
		for (int i = 0; i < ja.size(); i++)
			list.add(ja.getString(i));
		return list;
	}

	public static class Goods implements Serializable {
		private static final long serialVersionUID = 1L;
		public long id;
		public long groupId;
		public long shopId;
		public String title;
		public String notice;
		public String source;
		public Price price;
		public Price originalPrice;
		public ArrayList<String> images;
		public boolean hasSpec;
		public boolean hasSubSpec;
		public ArrayList<String> specs;
		public ArrayList<String> subSpecs;
		/** specs x subSpecs entries, row by spec; a missing combination is null. */
		public Sku[] skus;
		public int stock;
		public int likeCount;
		public boolean liked;
		public ArrayList<LikeEntry> likers = new ArrayList<LikeEntry>();
		public ActionItem moreAction;
		public Freight freight;

		Goods(JsonObject jo) {
			id = jo.getLong("ID");
			groupId = jo.getLong("GroupID");
			shopId = jo.getLong("ShopID");
			title = jo.getString("Title");
			notice = jo.getString("Notice");
			source = jo.getString("Source");
			price = Price.from(jo, "Price");
			originalPrice = Price.from(jo, "OriginalPrice");
			images = strings(jo, "Images");
			hasSpec = jo.getBoolean("HasSpec");
			hasSubSpec = jo.getBoolean("HasSubSpec");
			specs = strings(jo, "Specs");
			subSpecs = strings(jo, "SubSpecs");
			JsonArray ja = jo.getArray("Skus");
			skus = new Sku[ja.size()];
			for (int i = 0; i < ja.size(); i++)
				if (ja.list.get(i) != null)
					skus[i] = new Sku(ja.get(i));
			stock = jo.getInt("Stock");
			likeCount = jo.getInt("LikeCount");
			liked = jo.getBoolean("Liked");
			ja = jo.getArray("Likers");
			for (int i = 0; i < ja.size(); i++)
				likers.add(new LikeEntry(ja.get(i)));
			if (jo.has("MoreAction"))
				moreAction = new ActionItem(jo.getJsonObject("MoreAction"));
			if (jo.has("Freight"))
				freight = new Freight(jo.getJsonObject("Freight"));
		}
	}

	public static class Sku implements Serializable {
		private static final long serialVersionUID = 1L;
		public long id;
		/** Unit price as a number, e.g. "9.90". */
		public String price;
		public int stock;
		public String specName;
		public String subSpecName;

		Sku(JsonObject jo) {
			id = jo.getLong("ID");
			price = jo.getString("Price");
			stock = jo.getInt("Stock");
			specName = jo.getString("SpecName");
			subSpecName = jo.getString("SubSpecName");
		}
	}

	/** mode > 0: the rule text is shown, else the fixed fee. */
	public static class Freight implements Serializable {
		private static final long serialVersionUID = 1L;
		public int mode;
		public String fee;
		public Price rule;

		Freight(JsonObject jo) {
			mode = jo.getInt("Mode");
			fee = jo.getString("Fee");
			rule = Price.from(jo, "Rule");
		}
	}

	public static class Shop implements Serializable {
		private static final long serialVersionUID = 1L;
		public long shopId;
		public long ownerUid;
		/** The user the seller comes from (fromName). */
		public long userId;
		public String name;
		public String picUrl;
		public String comment;
		public String fromName;
		public boolean followed;
		public boolean useShopCart;
		public boolean joinedSale;
		public ActionItem actionItem;
		public FollowResult.FollowEntry followEntry;
		public FollowResult.FollowEntry unfollowEntry;

		Shop(JsonObject jo) {
			shopId = jo.getLong("ShopID");
			ownerUid = jo.getLong("OwnerUid");
			userId = jo.getLong("UserID");
			name = jo.getString("Name");
			picUrl = jo.getString("PicUrl");
			comment = jo.getString("Comment");
			fromName = jo.getString("FromName");
			followed = jo.getBoolean("Followed");
			useShopCart = jo.getBoolean("UseShopCart");
			joinedSale = jo.getBoolean("JoinedSale");
			if (jo.has("ActionItem"))
				actionItem = new ActionItem(jo.getJsonObject("ActionItem"));
			if (jo.has("FollowEntry"))
				followEntry = new FollowResult.FollowEntry(jo.getJsonObject("FollowEntry"));
			if (jo.has("UnfollowEntry"))
				unfollowEntry = new FollowResult.FollowEntry(jo.getJsonObject("UnfollowEntry"));
		}
	}

	public static class BoughtInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public boolean bought;
		public boolean finished;
		public ActionItem actionItem;

		BoughtInfo(JsonObject jo) {
			bought = jo.getBoolean("Bought");
			finished = jo.getBoolean("Finished");
			if (jo.has("ActionItem"))
				actionItem = new ActionItem(jo.getJsonObject("ActionItem"));
		}
	}

	public static class ButtonConfig implements Serializable {
		private static final long serialVersionUID = 1L;
		public String buyText;

		ButtonConfig(JsonObject jo) {
			buyText = jo.getString("BuyText");
		}
	}

	/** The description: HTML text and pictures (shown as a picture wall too). */
	public static class DescInfo extends PictureWallInfo {
		private static final long serialVersionUID = 1L;
		public String html;

		DescInfo(JsonObject jo) {
			super(jo);
			html = jo.getString("Html");
		}
	}

	public static class Param implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name;
		public String value;

		Param(JsonObject jo) {
			name = jo.getString("Name");
			value = jo.getString("Value");
		}
	}

	public static class CommentInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public ArrayList<Comment> comments = new ArrayList<Comment>();
		/** Opens all comments; null when there are no more. */
		public ActionItem moreUrl;

		CommentInfo(JsonObject jo) {
			JsonArray ja = jo.getArray("Comments");
			for (int i = 0; i < ja.size(); i++)
				comments.add(new Comment(ja.get(i)));
			if (jo.has("MoreUrl"))
				moreUrl = new ActionItem(jo.getJsonObject("MoreUrl"));
		}
	}
}
