package unnamed;

import java.io.Serializable;

public class PreviewItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public long id;
	public String title;
	public String imageUrl;
	public Price date;

	public PreviewItem(JsonObject jo) {
		id = jo.getLong("ID");
		title = jo.getString("Title");
		imageUrl = jo.getString("ImageUrl");
		date = new Price(jo.has("Date") ? jo.getJsonObject("Date") : new JsonObject());
	}
}
