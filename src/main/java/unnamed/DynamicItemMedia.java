package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class DynamicItemMedia implements Serializable {
	private static final long serialVersionUID = 1L;
	public String title;
	public Price price;
	public int likeNum;
	public ArrayList<String> imageUrls;
	public ActionItem action;
	public ActionItem actionItem;

	public DynamicItemMedia(JsonObject jo) {
		title = jo.getString("Title");
		price = new Price(jo.has("Price") ? jo.getJsonObject("Price") : new JsonObject());
		likeNum = jo.getInt("LikeNum");
		imageUrls = new ArrayList<String>();
		JsonArray a1 = jo.getArray("ImageUrls");
		for (int i = 0; i < a1.size(); i++)
			imageUrls.add(a1.getString(i));
		action = new ActionItem(jo.has("Action") ? jo.getJsonObject("Action") : new JsonObject());
		actionItem = new ActionItem(jo.has("ActionItem") ? jo.getJsonObject("ActionItem") : new JsonObject());
	}
}
