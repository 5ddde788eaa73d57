package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class Comment implements Serializable {
	private static final long serialVersionUID = 1L;
	public long commentId;
	public long targetId;
	public long userId;
	public String userName;
	public int userType;
	public String avatarUrl;
	public String content;
	public String date;
	public ArrayList<String> images;
	public int approvalCount;
	public boolean deletable;

	public Comment(JsonObject jo) {
		commentId = jo.getLong("CommentID");
		targetId = jo.getLong("TargetID");
		userId = jo.getLong("UserID");
		userName = jo.getString("UserName");
		userType = jo.getInt("UserType");
		avatarUrl = jo.getString("AvatarUrl");
		content = jo.getString("Content");
		date = jo.getString("Date");
		if (jo.has("Images")) {
			images = new ArrayList<String>();
			JsonArray a1 = jo.getArray("Images");
			for (int i = 0; i < a1.size(); i++)
				images.add(a1.getString(i));
		}
		approvalCount = jo.getInt("ApprovalCount");
		deletable = jo.getBoolean("Deletable");
	}
}
