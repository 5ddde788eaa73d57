package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ActionItemListResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public Data data;
	public Paging paging;

	public ActionItemListResult(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		data = new Data(jo.has("Data") ? jo.getJsonObject("Data") : new JsonObject());
		paging = new Paging(jo);
	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		public ListData list;

		public Data(JsonObject jo) {
			list = new ListData(jo.has("List") ? jo.getJsonObject("List") : new JsonObject());
		}
	}

	public static class ListData implements Serializable {
		private static final long serialVersionUID = 1L;
		public ArrayList<WeiboDetailItem> items;
		public String nextPage;

		public ListData(JsonObject jo) {
			items = new ArrayList<WeiboDetailItem>();
			JsonArray a1 = jo.getArray("Items");
			for (int i = 0; i < a1.size(); i++)
				items.add(new WeiboDetailItem(a1.get(i)));
			nextPage = jo.has("NextPage") ? jo.getString("NextPage") : null;
		}
	}

	public static class Paging implements Serializable {
		private static final long serialVersionUID = 1L;
		public int pageIndex;

		public Paging(JsonObject jo) {
			pageIndex = jo.getInt("CurrentPage");
		}
	}
}
