package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ContentData implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public String title;
	public String url;
	public String html;
	public int pageCount;
	public DetailData detail;
	public WeiboDetailData weiboDetail;
	public PersonDetailResult personDetail;
	public ArrayList<ActionItem> items;
	public ArrayList<ActionItem> actionItems;

	public ContentData(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		title = jo.getString("Title");
		url = jo.getString("URL");
		html = jo.getString("Html");
		pageCount = jo.getInt("PageCount");
		detail = new DetailData(jo);
		weiboDetail = new WeiboDetailData(jo);
		personDetail = new PersonDetailResult(jo);
		items = new ArrayList<ActionItem>();
		JsonArray a1 = jo.getArray("Items");
		for (int i = 0; i < a1.size(); i++)
			items.add(new ActionItem(a1.get(i)));
		actionItems = new ArrayList<ActionItem>();
		JsonArray a2 = jo.getArray("ActionItems");
		for (int i = 0; i < a2.size(); i++)
			actionItems.add(new ActionItem(a2.get(i)));
	}
}
