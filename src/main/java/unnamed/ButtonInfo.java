package unnamed;

import java.io.Serializable;

public class ButtonInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ActionItem action;
	public boolean active;
	public String text;

	public ButtonInfo(JsonObject jo) {
		action = new ActionItem(jo.has("Action") ? jo.getJsonObject("Action") : new JsonObject());
		active = jo.getBoolean("Active");
		text = jo.getString("Text");
	}
}
