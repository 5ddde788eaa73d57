package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class LastMsgInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public boolean hasMore;
	public ArrayList<MessageSummary> messages;

	public LastMsgInfo(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		hasMore = jo.getBoolean("HasMore");
		messages = new ArrayList<MessageSummary>();
		JsonArray a1 = jo.getArray("Messages");
		for (int i = 0; i < a1.size(); i++)
			messages.add(new MessageSummary(a1.get(i)));
	}
}
