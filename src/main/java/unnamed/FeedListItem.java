package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedListItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public String id;
	public String title;
	public String imageUrl;
	public String iconUrl;
	public int kind;
	public int layoutType;
	public int sortOrder;
	public String categoryId;
	public ArrayList<ActionItem> actions;

	public FeedListItem() {
	}

	public FeedListItem(JsonObject jo) {
		id = jo.getString("ID");
		title = jo.getString("Title");
		imageUrl = jo.getString("ImageUrl");
		iconUrl = jo.getString("IconUrl");
		kind = jo.getInt("Kind");
		layoutType = jo.getInt("LayoutType");
		sortOrder = jo.getInt("SortOrder");
		categoryId = jo.getString("CategoryID");
		actions = new ArrayList<ActionItem>();
		JsonArray a1 = jo.getArray("Actions");
		for (int i = 0; i < a1.size(); i++)
			actions.add(new ActionItem(a1.get(i)));
	}
}
