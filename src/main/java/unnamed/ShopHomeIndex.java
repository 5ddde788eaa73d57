package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * First load of a shop's home page (WsShopIndex): the shop, its categories and the first page of
 * its items, shaped like a WsSearchItems reply.
 */
public final class ShopHomeIndex implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public long shopId;
	public String name;
	public String picUrl;
	public String comment;
	/** Query text that every item search of this shop starts with. */
	public String queryParams;
	public ArrayList<CategoryGroup> categories = new ArrayList<CategoryGroup>();
	public SearchResponse page;

	public ShopHomeIndex(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		shopId = jo.getLong("ShopID");
		name = jo.getString("Name");
		picUrl = jo.getString("PicUrl");
		comment = jo.getString("Comment");
		queryParams = jo.getString("QueryParams");
		JsonArray groups = jo.getArray("Categories");
		for (int i = 0; i < groups.size(); i++)
			categories.add(new CategoryGroup(groups.get(i)));
		page = new SearchResponse(jo);
	}
}
