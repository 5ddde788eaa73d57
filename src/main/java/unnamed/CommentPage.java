package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentPage implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public ArrayList<Comment> comments;
	public PageInfo pageInfo;

	public CommentPage(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		comments = new ArrayList<Comment>();
		JsonArray a1 = jo.getArray("Comments");
		for (int i = 0; i < a1.size(); i++)
			comments.add(new Comment(a1.get(i)));
		pageInfo = new PageInfo(jo);
	}

	public static class PageInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public int pages;
		public int total;

		public PageInfo(JsonObject jo) {
			pages = jo.getInt("PageCount");
			total = jo.getInt("TotalCount");
		}
	}
}
