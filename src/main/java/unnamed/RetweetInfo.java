package unnamed;

import java.io.Serializable;

public class RetweetInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public String name;
	public String content;
	public String pictureUrl;
	public int commentCount;
	public int forwardCount;

	public RetweetInfo(JsonObject jo) {
		name = jo.getString("Name");
		content = jo.getString("Content");
		pictureUrl = jo.getString("PictureUrl");
		commentCount = jo.getInt("CommentCount");
		forwardCount = jo.getInt("ForwardCount");
	}
}
