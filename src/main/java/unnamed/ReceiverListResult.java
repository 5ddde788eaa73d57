package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of WsReceiverList: the user's receiver addresses. */
public class ReceiverListResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public ArrayList<ReceiverInfo> addresses = new ArrayList<ReceiverInfo>();

	public ReceiverListResult(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		JsonArray ja = jo.getArray("Addresses");
		for (int i = 0; i < ja.size(); i++)
			addresses.add(new ReceiverInfo(ja.get(i)));
	}
}
