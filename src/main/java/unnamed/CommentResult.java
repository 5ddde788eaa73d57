package unnamed;

import java.io.Serializable;

public class CommentResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public Comment comment;

	public CommentResult(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		comment = new Comment(jo.has("Comment") ? jo.getJsonObject("Comment") : new JsonObject());
	}
}
