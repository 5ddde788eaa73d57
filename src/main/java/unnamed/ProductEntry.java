package unnamed;

import java.io.Serializable;

public class ProductEntry implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public LikeEntry like;

	public ProductEntry(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		like = new LikeEntry(jo.has("Like") ? jo.getJsonObject("Like") : new JsonObject());
	}
}
