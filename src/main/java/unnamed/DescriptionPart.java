package unnamed;

import java.io.Serializable;

public class DescriptionPart implements Serializable {
	private static final long serialVersionUID = 1L;
	public String text;
	public ActionItem action;

	public DescriptionPart(JsonObject jo) {
		text = jo.getString("Text");
		if (jo.has("Action"))
			action = new ActionItem(jo.getJsonObject("Action"));
	}
}
