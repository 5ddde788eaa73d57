package unnamed;

import java.io.Serializable;

public class LikeEntry implements Serializable {
	private static final long serialVersionUID = 1L;
	public long id;
	public String userId;
	public String avatarUrl;

	public LikeEntry(JsonObject jo) {
		id = jo.getLong("ID");
		userId = jo.getString("UserID");
		avatarUrl = jo.getString("AvatarUrl");
	}
}
