package unnamed;

import java.io.Serializable;

public class RecommendItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public String imageUrl;
	public Price price;
	public ActionItem actionItem;

	public RecommendItem(JsonObject jo) {
		imageUrl = jo.getString("ImageUrl");
		price = new Price(jo.has("Price") ? jo.getJsonObject("Price") : new JsonObject());
		actionItem = new ActionItem(jo.has("ActionItem") ? jo.getJsonObject("ActionItem") : new JsonObject());
	}
}
