package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class WeiboDetailData implements Serializable {
	private static final long serialVersionUID = 1L;
	public WeiboDetailItem item;
	public ActionItem detailLink;
	public ActionItem profileLink;
	public Section commentSection;
	public Section forwardSection;
	public CommentList comments;

	public WeiboDetailData(JsonObject jo) {
		item = new WeiboDetailItem(jo.has("Item") ? jo.getJsonObject("Item") : new JsonObject());
		if (jo.has("DetailLink"))
			detailLink = new ActionItem(jo.getJsonObject("DetailLink"));
		if (jo.has("ProfileLink"))
			profileLink = new ActionItem(jo.getJsonObject("ProfileLink"));
		if (jo.has("CommentSection"))
			commentSection = new Section(jo.getJsonObject("CommentSection"));
		if (jo.has("ForwardSection"))
			forwardSection = new Section(jo.getJsonObject("ForwardSection"));
		if (jo.has("Comments"))
			comments = new CommentList(jo.getJsonObject("Comments"));
	}

	public static class Section implements Serializable {
		private static final long serialVersionUID = 1L;
		public ArrayList<ListItem> items;
		public ActionItem moreLink;

		public Section(JsonObject jo) {
			items = new ArrayList<ListItem>();
			JsonArray a1 = jo.getArray("Items");
			for (int i = 0; i < a1.size(); i++)
				items.add(new ListItem(a1.get(i)));
			if (jo.has("MoreLink"))
				moreLink = new ActionItem(jo.getJsonObject("MoreLink"));
		}
	}

	public static class CommentList implements Serializable {
		private static final long serialVersionUID = 1L;
		public ArrayList<ListItem> comments;
		public ActionItem moreAction;

		public CommentList(JsonObject jo) {
			comments = new ArrayList<ListItem>();
			JsonArray a1 = jo.getArray("Comments");
			for (int i = 0; i < a1.size(); i++)
				comments.add(new ListItem(a1.get(i)));
			if (jo.has("MoreAction"))
				moreAction = new ActionItem(jo.getJsonObject("MoreAction"));
		}
	}
}
