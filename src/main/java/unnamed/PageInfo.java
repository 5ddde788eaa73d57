package unnamed;

import java.io.Serializable;

/** Paging of a list reply: its keys CurrentPage and PageCount. */
public class PageInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int currentPage;
	public int pageCount;

	public PageInfo(JsonObject jo) {
		currentPage = jo.getInt("CurrentPage");
		pageCount = jo.getInt("PageCount");
	}
}
