package unnamed;

import java.io.Serializable;

public class FollowResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public String message;
	public UserInfo followData;
	public FollowEntry followEntry;
	public FollowEntry unfollowEntry;

	public FollowResult(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		message = jo.has("Message") ? jo.getString("Message") : null;
		if (jo.has("FollowData"))
			followData = new UserInfo(jo.getJsonObject("FollowData"));
		if (jo.has("FollowEntry"))
			followEntry = new FollowEntry(jo.getJsonObject("FollowEntry"));
		if (jo.has("UnfollowEntry"))
			unfollowEntry = new FollowEntry(jo.getJsonObject("UnfollowEntry"));
	}

	public static class FollowEntry implements Serializable {
		private static final long serialVersionUID = 1L;
		public String userId;

		public FollowEntry(JsonObject jo) {
			userId = jo.getString("UserID");
		}
	}
}
