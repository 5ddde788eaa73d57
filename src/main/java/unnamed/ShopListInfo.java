package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopListInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public String title;
	public Paging paging;
	public ArrayList<ShopAroundInfo> items;

	public ShopListInfo(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		title = jo.getString("Title");
		paging = new Paging(jo);
		items = new ArrayList<ShopAroundInfo>();
		JsonArray a1 = jo.getArray("Items");
		for (int i = 0; i < a1.size(); i++)
			items.add(new ShopAroundInfo(a1.get(i)));
	}

	public static class Paging implements Serializable {
		private static final long serialVersionUID = 1L;
		public int page;
		public int totalPages;

		public Paging(JsonObject jo) {
			page = jo.getInt("CurrentPage");
			totalPages = jo.getInt("PageCount");
		}
	}
}
