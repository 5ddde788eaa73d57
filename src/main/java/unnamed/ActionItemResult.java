package unnamed;

import java.io.Serializable;

public class ActionItemResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public ActionItem item;

	public ActionItemResult(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		item = new ActionItem(jo.has("Item") ? jo.getJsonObject("Item") : new JsonObject());
	}
}
