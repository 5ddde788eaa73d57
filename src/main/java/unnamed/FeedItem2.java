package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedItem2 implements Serializable {
	private static final long serialVersionUID = 1L;
	public String title;
	public String summary;
	public String date;
	public String image;
	public String imageUrl;
	public int imageWidth;
	public int imageHeight;
	public double imageRatio;
	public String hotText;
	public Action action;
	public ArrayList<ActionItem> actions;
	public ArrayList<ActionItem> items;
	public Info info;

	public FeedItem2(JsonObject jo) {
		title = jo.getString("Title");
		summary = jo.getString("Summary");
		date = jo.getString("Date");
		image = jo.getString("Image");
		imageUrl = jo.getString("ImageUrl");
		imageWidth = jo.getInt("ImageWidth");
		imageHeight = jo.getInt("ImageHeight");
		imageRatio = jo.getDouble("ImageRatio");
		hotText = jo.getString("HotText");
		action = new Action(jo.has("Action") ? jo.getJsonObject("Action") : new JsonObject());
		actions = new ArrayList<ActionItem>();
		JsonArray a1 = jo.getArray("Actions");
		for (int i = 0; i < a1.size(); i++)
			actions.add(new ActionItem(a1.get(i)));
		items = new ArrayList<ActionItem>();
		JsonArray a2 = jo.getArray("Items");
		for (int i = 0; i < a2.size(); i++)
			items.add(new ActionItem(a2.get(i)));
		info = new Info(jo.has("Info") ? jo.getJsonObject("Info") : new JsonObject());
	}

	public static class Info implements Serializable {
		private static final long serialVersionUID = 1L;
		public int type;
		public Weibo weibo;
		public Forum forum;

		public Info(JsonObject jo) {
			type = jo.getInt("Type");
			weibo = new Weibo(jo.has("Weibo") ? jo.getJsonObject("Weibo") : new JsonObject());
			forum = new Forum(jo.has("Forum") ? jo.getJsonObject("Forum") : new JsonObject());
		}
	}

	public static class Weibo implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name;
		public String avatarUrl;
		public String text;
		public String createTime;
		public String pictureUrl;
		public int commentCount;
		public int forwardCount;
		public Weibo reTweet;

		public Weibo(JsonObject jo) {
			name = jo.getString("Name");
			avatarUrl = jo.getString("AvatarUrl");
			text = jo.getString("Text");
			createTime = jo.getString("CreateTime");
			pictureUrl = jo.getString("PictureUrl");
			commentCount = jo.getInt("CommentCount");
			forwardCount = jo.getInt("ForwardCount");
			if (jo.has("ReTweet"))
				reTweet = new Weibo(jo.getJsonObject("ReTweet"));
		}
	}

	public static class Forum implements Serializable {
		private static final long serialVersionUID = 1L;
		public String title;
		public String content;
		public String date;
		public String imageUrl;

		public Forum(JsonObject jo) {
			title = jo.getString("Title");
			content = jo.getString("Content");
			date = jo.getString("Date");
			imageUrl = jo.getString("ImageUrl");
		}
	}

	public static class Action implements Serializable {
		private static final long serialVersionUID = 1L;
		public int actionType;
		public Target target;

		public Action(JsonObject jo) {
			actionType = jo.getInt("ActionType");
			if (jo.has("Target"))
				target = new Target(jo.getJsonObject("Target"));
		}
	}

	public static class Target implements Serializable {
		private static final long serialVersionUID = 1L;
		public String url;
		public String imageUrl;
		public Target nested;

		public Target(JsonObject jo) {
			url = jo.getString("Url");
			imageUrl = jo.getString("ImageUrl");
			if (jo.has("Nested"))
				nested = new Target(jo.getJsonObject("Nested"));
		}
	}
}
