package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group of action items (a menu or footer group, or a zone's items from /content/ZIDItems).
 */
public final class ActionGroup implements Serializable {
	public int id;
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();

	public ActionGroup() {
	}

	public ActionGroup(JsonObject jo) {
		this.id = jo.getInt("ID");
		JsonArray array = jo.getArray("ActionItems");
		for (int i = 0; i < array.size(); i++)
			this.items.add(new ActionItem(array.get(i)));
	}
}
