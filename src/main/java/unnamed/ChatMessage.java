package unnamed;

import java.io.Serializable;

public class ChatMessage implements Serializable {
	private static final long serialVersionUID = 1L;
	public long userId;
	public boolean fromSelf;
	public String text;
	public String imageUrl;
	public long attachId;
	public String time;

	public ChatMessage() {
	}

	public ChatMessage(JsonObject jo) {
		userId = jo.getLong("UserID");
		fromSelf = jo.getBoolean("FromSelf");
		text = jo.getString("Text");
		imageUrl = jo.getString("ImageUrl");
		attachId = jo.getLong("AttachID");
		time = jo.getString("Time");
	}
}
