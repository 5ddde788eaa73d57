package unnamed;

import java.io.Serializable;

public class RegionItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public int id;
	public String name;

	public RegionItem(JsonObject jo) {
		id = jo.getInt("ID");
		name = jo.getString("Name");
	}
}
