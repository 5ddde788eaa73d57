package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** A page of /content/List: StatusInfo, Title, ActionItems, FeedItems or FeedListItems, paging. */
public class ListResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public String title;
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();
	public ArrayList<FeedItem> feedItems = new ArrayList<FeedItem>();
	public ArrayList<FeedListItem> feedListItems = new ArrayList<FeedListItem>();
	public int currentPage;
	public int pageCount;
	public int totalCount;

	public ListResult(JsonObject jo) throws JsonParseException {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		title = jo.getString("Title");
		currentPage = jo.getInt("CurrentPage");
		pageCount = jo.getInt("PageCount");
		totalCount = jo.getInt("TotalCount");
		JsonArray array = jo.getArray("ActionItems");
		for (int i = 0; i < array.size(); i++) {
			actions.add(new ActionItem(array.get(i)));
		}
		array = jo.getArray("FeedItems");
		for (int i = 0; i < array.size(); i++) {
			feedItems.add(new FeedItem(array.get(i)));
		}
		array = jo.getArray("FeedListItems");
		for (int i = 0; i < array.size(); i++) {
			feedListItems.add(new FeedListItem(array.get(i)));
		}
	}
}
