package unnamed;

import java.io.Serializable;

public class MessageSummary implements Serializable {
	private static final long serialVersionUID = 1L;
	public long userId;
	public String contactName;
	public String avatarUrl;
	public String messageText;
	public String dateText;
	public int unreadCount;

	public MessageSummary(JsonObject jo) {
		userId = jo.getLong("UserID");
		contactName = jo.getString("ContactName");
		avatarUrl = jo.getString("AvatarUrl");
		messageText = jo.getString("MessageText");
		dateText = jo.getString("DateText");
		unreadCount = jo.getInt("UnreadCount");
	}
}
