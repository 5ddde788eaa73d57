package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class WeiboDetailItem extends ListItem {
	public String title;
	public Author author;
	public WeiboDetailItem quoted;
	public ImageItem thumbnail;
	public ArrayList<DescriptionPart> descriptions;
	public int commentCount;
	public int forwardCount;

	public WeiboDetailItem(JsonObject jo) {
		super(jo);
		title = jo.getString("Title");
		author = new Author(jo.has("Author") ? jo.getJsonObject("Author") : new JsonObject());
		if (jo.has("Quoted"))
			quoted = new WeiboDetailItem(jo.getJsonObject("Quoted"));
		if (jo.has("Thumbnail"))
			thumbnail = new ImageItem(jo.getJsonObject("Thumbnail"));
		descriptions = new ArrayList<DescriptionPart>();
		JsonArray a1 = jo.getArray("Descriptions");
		for (int i = 0; i < a1.size(); i++)
			descriptions.add(new DescriptionPart(a1.get(i)));
		commentCount = jo.getInt("CommentCount");
		forwardCount = jo.getInt("ForwardCount");
	}

	public static class Author implements Serializable {
		private static final long serialVersionUID = 1L;
		public String name;
		public String avatarUrl;
		public ActionItem actionItem;

		public Author(JsonObject jo) {
			name = jo.getString("Name");
			avatarUrl = jo.getString("AvatarUrl");
			actionItem = new ActionItem(jo.has("ActionItem") ? jo.getJsonObject("ActionItem") : new JsonObject());
		}
	}
}
