package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public String title;
	public String summary;
	public String description;
	public String imageUrl;
	public String smallImageUrl;
	public String iconUrl;
	public String addDate;
	public String time;
	public String itemId;
	public long sku;
	public ArrayList<ActionItem> actions;
	public ArrayList<ActionItem> items;
	public WeiboInfo weiboInfo;
	public Content content;
	public Attachment attachment;
	public Shop shop;
	public Info info;
	public Detail detail;

	public FeedItem() {
	}

	public FeedItem(JsonObject jo) {
		title = jo.getString("Title");
		summary = jo.getString("Summary");
		description = jo.getString("Description");
		imageUrl = jo.getString("ImageUrl");
		smallImageUrl = jo.getString("SmallImageUrl");
		iconUrl = jo.getString("IconUrl");
		addDate = jo.getString("AddDate");
		time = jo.getString("Time");
		itemId = jo.getString("ItemID");
		sku = jo.getLong("Sku");
		actions = new ArrayList<ActionItem>();
		JsonArray a1 = jo.getArray("Actions");
		for (int i = 0; i < a1.size(); i++)
			actions.add(new ActionItem(a1.get(i)));
		items = new ArrayList<ActionItem>();
		JsonArray a2 = jo.getArray("Items");
		for (int i = 0; i < a2.size(); i++)
			items.add(new ActionItem(a2.get(i)));
		if (jo.has("WeiboInfo"))
			weiboInfo = new WeiboInfo(jo.getJsonObject("WeiboInfo"));
		if (jo.has("Content"))
			content = new Content(jo.getJsonObject("Content"));
		if (jo.has("Attachment"))
			attachment = new Attachment(jo.getJsonObject("Attachment"));
		if (jo.has("Shop"))
			shop = new Shop(jo.getJsonObject("Shop"));
		info = new Info(jo.has("Info") ? jo.getJsonObject("Info") : new JsonObject());
		detail = new Detail(jo.has("Detail") ? jo.getJsonObject("Detail") : new JsonObject());
	}

	public static class WeiboInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public int type;
		public Status status;

		public WeiboInfo(JsonObject jo) {
			type = jo.getInt("Type");
			status = new Status(jo.has("Status") ? jo.getJsonObject("Status") : new JsonObject());
		}
	}

	public static class Status implements Serializable {
		private static final long serialVersionUID = 1L;
		public String userName;
		public String createTime;
		public String content;
		public String avatarUrl;
		public String pictureUrl;
		public int commentCount;
		public int forwardCount;
		public Status retweet;

		public Status(JsonObject jo) {
			userName = jo.getString("UserName");
			createTime = jo.getString("CreateTime");
			content = jo.getString("Content");
			avatarUrl = jo.getString("AvatarUrl");
			pictureUrl = jo.getString("PictureUrl");
			commentCount = jo.getInt("CommentCount");
			forwardCount = jo.getInt("ForwardCount");
			if (jo.has("Retweet"))
				retweet = new Status(jo.getJsonObject("Retweet"));
		}
	}

	public static class Content implements Serializable {
		private static final long serialVersionUID = 1L;
		public int type;
		public ShopInfo shop;
		public Text info;
		public Text forum;

		public Content(JsonObject jo) {
			type = jo.getInt("Type");
			shop = new ShopInfo(jo.has("Shop") ? jo.getJsonObject("Shop") : new JsonObject());
			info = new Text(jo.has("Info") ? jo.getJsonObject("Info") : new JsonObject());
			forum = new Text(jo.has("Forum") ? jo.getJsonObject("Forum") : new JsonObject());
		}
	}

	public static class ShopInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public String title;
		public String imageUrl;
		public String imagePath;
		public String price;
		public String originalPrice;
		public int orderCount;
		public int statusColor;
		public String statusText;

		public ShopInfo(JsonObject jo) {
			title = jo.getString("Title");
			imageUrl = jo.getString("ImageUrl");
			imagePath = jo.getString("ImagePath");
			price = jo.getString("Price");
			originalPrice = jo.getString("OriginalPrice");
			orderCount = jo.getInt("OrderCount");
			statusColor = jo.getInt("StatusColor");
			statusText = jo.getString("StatusText");
		}
	}

	public static class Text implements Serializable {
		private static final long serialVersionUID = 1L;
		public String title;
		public String summary;
		public String time;
		public String author;
		public int viewCount;
		public int replyCount;

		public Text(JsonObject jo) {
			title = jo.getString("Title");
			summary = jo.getString("Summary");
			time = jo.getString("Time");
			author = jo.getString("Author");
			viewCount = jo.getInt("ViewCount");
			replyCount = jo.getInt("ReplyCount");
		}
	}

	public static class Attachment implements Serializable {
		private static final long serialVersionUID = 1L;
		public int type;
		public Goods goods;

		public Attachment(JsonObject jo) {
			type = jo.getInt("Type");
			goods = new Goods(jo.has("Goods") ? jo.getJsonObject("Goods") : new JsonObject());
		}
	}

	public static class Goods implements Serializable {
		private static final long serialVersionUID = 1L;
		public String title;
		public String imageUrl;
		public String price;
		public String originalPrice;

		public Goods(JsonObject jo) {
			title = jo.getString("Title");
			imageUrl = jo.getString("ImageUrl");
			price = jo.getString("Price");
			originalPrice = jo.getString("OriginalPrice");
		}
	}

	public static class Shop implements Serializable {
		private static final long serialVersionUID = 1L;
		public int type;
		public ShopDetail detail;

		public Shop(JsonObject jo) {
			type = jo.getInt("Type");
			detail = new ShopDetail(jo.has("Detail") ? jo.getJsonObject("Detail") : new JsonObject());
		}
	}

	public static class ShopDetail implements Serializable {
		private static final long serialVersionUID = 1L;
		public String title;
		public String image;
		public String promotionPrice;
		public String originalPrice;
		public String status;
		public int tabStyle;

		public ShopDetail(JsonObject jo) {
			title = jo.getString("Title");
			image = jo.getString("Image");
			promotionPrice = jo.getString("PromotionPrice");
			originalPrice = jo.getString("OriginalPrice");
			status = jo.getString("Status");
			tabStyle = jo.getInt("TabStyle");
		}
	}

	public static class Info implements Serializable {
		private static final long serialVersionUID = 1L;
		public Poi poi;

		public Info(JsonObject jo) {
			poi = new Poi(jo.has("Poi") ? jo.getJsonObject("Poi") : new JsonObject());
		}
	}

	public static class Poi implements Serializable {
		private static final long serialVersionUID = 1L;
		public String title;
		public String subtitle;
		public String imageUrl;
		public String price;
		public String phone;
		public String latitude;
		public String longitude;

		public Poi(JsonObject jo) {
			title = jo.getString("Title");
			subtitle = jo.getString("Subtitle");
			imageUrl = jo.getString("ImageUrl");
			price = jo.getString("Price");
			phone = jo.getString("Phone");
			latitude = jo.getString("Latitude");
			longitude = jo.getString("Longitude");
		}
	}

	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;
		public Post post;
		public Product product;
		public ShakeUser user;

		public Detail(JsonObject jo) {
			post = new Post(jo.has("Post") ? jo.getJsonObject("Post") : new JsonObject());
			product = new Product(jo.has("Product") ? jo.getJsonObject("Product") : new JsonObject());
			user = new ShakeUser(jo.has("User") ? jo.getJsonObject("User") : new JsonObject());
		}
	}

	public static class Post implements Serializable {
		private static final long serialVersionUID = 1L;
		public String author;
		public String text;
		public String iconUrl;
		public String imageUrl;

		public Post(JsonObject jo) {
			author = jo.getString("Author");
			text = jo.getString("Text");
			iconUrl = jo.getString("IconUrl");
			imageUrl = jo.getString("ImageUrl");
		}
	}

	public static class Product implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name;
		public String imageUrl;
		public String price;

		public Product(JsonObject jo) {
			name = jo.getString("Name");
			imageUrl = jo.getString("ImageUrl");
			price = jo.getString("Price");
		}
	}

	public static class ShakeUser implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name;
		public String avatarUrl;
		public boolean male;
		public String info;
		public String description;

		public ShakeUser(JsonObject jo) {
			name = jo.getString("Name");
			avatarUrl = jo.getString("AvatarUrl");
			male = jo.getBoolean("Male");
			info = jo.getString("Info");
			description = jo.getString("Description");
		}
	}
}
