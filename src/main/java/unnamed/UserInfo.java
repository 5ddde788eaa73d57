package unnamed;

import java.io.Serializable;

public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String userId;
	public String nickName;
	public String bio;
	public String avatarUrl;
	public int followCount;
	public int fansCount;
	public boolean following;

	public UserInfo(JsonObject jo) {
		userId = jo.getString("UserID");
		nickName = jo.getString("NickName");
		bio = jo.getString("Bio");
		avatarUrl = jo.getString("AvatarUrl");
		followCount = jo.getInt("FollowCount");
		fansCount = jo.getInt("FansCount");
		following = jo.getBoolean("Following");
	}
}
