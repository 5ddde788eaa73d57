package unnamed;

import java.io.Serializable;

public class CategoryItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public long id;
	public String name;

	public CategoryItem(JsonObject jo) {
		id = jo.getLong("ID");
		name = jo.getString("Name");
	}
}
