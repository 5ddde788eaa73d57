package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** A product in a goods list. */
public class GoodsItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public String title;
	public String imageUrl;
	public ArrayList<String> imageUrls = new ArrayList<String>();
	public Price promotion;
	public ActionItem action;

	public GoodsItem(JsonObject jo) {
		title = jo.getString("Title");
		imageUrl = jo.getString("ImageUrl");
		JsonArray ja = jo.getArray("ImageUrls");
		for (int i = 0; i < ja.size(); i++)
			imageUrls.add(ja.getString(i));
		promotion = Price.from(jo, "Promotion");
		if (jo.has("Action"))
			action = new ActionItem(jo.getJsonObject("Action"));
	}
}
