package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public ArrayList<DynamicItemMedia> items;
	public Paging paging;

	public SearchResponse(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		items = new ArrayList<DynamicItemMedia>();
		JsonArray a1 = jo.getArray("Items");
		for (int i = 0; i < a1.size(); i++)
			items.add(new DynamicItemMedia(a1.get(i)));
		paging = new Paging(jo);
	}

	public static class Paging implements Serializable {
		private static final long serialVersionUID = 1L;
		public int pageCount;
		public int totalCount;

		public Paging(JsonObject jo) {
			pageCount = jo.getInt("PageCount");
			totalCount = jo.getInt("TotalCount");
		}
	}
}
