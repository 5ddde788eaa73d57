package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class PageResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public String title;
	public UserInfo userInfo;
	public Paging pageInfo;
	public ArrayList<DynamicItem> items;
	public ArrayList<DynamicItemMedia> shopItems;

	public PageResult(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		title = jo.getString("Title");
		userInfo = new UserInfo(jo.has("UserInfo") ? jo.getJsonObject("UserInfo") : new JsonObject());
		pageInfo = new Paging(jo);
		items = new ArrayList<DynamicItem>();
		JsonArray a1 = jo.getArray("Items");
		for (int i = 0; i < a1.size(); i++)
			items.add(new DynamicItem(a1.get(i)));
		shopItems = new ArrayList<DynamicItemMedia>();
		JsonArray a2 = jo.getArray("ShopItems");
		for (int i = 0; i < a2.size(); i++)
			shopItems.add(new DynamicItemMedia(a2.get(i)));
	}

	public static class Paging implements Serializable {
		private static final long serialVersionUID = 1L;
		public int page;
		public int pageCount;

		public Paging(JsonObject jo) {
			page = jo.getInt("CurrentPage");
			pageCount = jo.getInt("PageCount");
		}
	}
}
