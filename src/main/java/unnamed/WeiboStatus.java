package unnamed;

import java.io.Serializable;

public class WeiboStatus implements Serializable {
	private static final long serialVersionUID = 1L;
	public ActionItem id;
	public String name;
	public String avatarUrl;
	public String content;
	public String createTime;
	public String pictureUrl;
	public RetweetInfo retweet;

	public WeiboStatus(JsonObject jo) {
		id = new ActionItem(jo.has("ID") ? jo.getJsonObject("ID") : new JsonObject());
		name = jo.getString("Name");
		avatarUrl = jo.getString("AvatarUrl");
		content = jo.getString("Content");
		createTime = jo.getString("CreateTime");
		pictureUrl = jo.getString("PictureUrl");
		if (jo.has("Retweet"))
			retweet = new RetweetInfo(jo.getJsonObject("Retweet"));
	}
}
