package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The StatusInfo object of a server answer: {"Status":"1"|"0", "Message", "ReturnCode",
 * "ActionItems":[...], "NoRetry"}. Built from null it means "not successful".
 */
public class ApiResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public boolean success;
	public String message = "";
	public int returnCode;
	/** Follow-up actions offered with the status. */
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	/** The choice after the actions (retry or reload) is hidden when set. */
	public boolean noRetry;

	public ApiResult(JsonObject jo) throws JsonParseException {
		if (jo == null) {
			return;
		}
		success = jo.getString("Status").equals("1");
		message = jo.getString("Message");
		returnCode = jo.getInt("ReturnCode");
		noRetry = jo.getBoolean("NoRetry");
		JsonArray actions = jo.getArray("ActionItems");
		for (int i = 0; i < actions.size(); i++) {
			items.add(new ActionItem(actions.get(i)));
		}
	}
}
