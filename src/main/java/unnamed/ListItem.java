package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ListItem implements Serializable {
	private static final long serialVersionUID = 1L;
	public String text;
	public User user;
	public ArrayList<DescriptionPart> innerItems;

	public ListItem() {
	}

	public ListItem(JsonObject jo) {
		text = jo.getString("Text");
		user = new User(jo.has("User") ? jo.getJsonObject("User") : new JsonObject());
		innerItems = new ArrayList<DescriptionPart>();
		JsonArray a1 = jo.getArray("InnerItems");
		for (int i = 0; i < a1.size(); i++)
			innerItems.add(new DescriptionPart(a1.get(i)));
	}

	public static class User implements Serializable {
		private static final long serialVersionUID = 1L;
		public String userId;
		public String name;
		public String avatarUrl;

		public User(JsonObject jo) {
			userId = jo.getString("UserID");
			name = jo.getString("Name");
			avatarUrl = jo.getString("AvatarUrl");
		}
	}
}
