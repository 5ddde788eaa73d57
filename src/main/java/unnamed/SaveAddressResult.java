package unnamed;

/** Reply of WsReceiverAdd: the id of the saved address. */
public class SaveAddressResult {
	public ApiResult result;
	public int receiverId;

	public SaveAddressResult(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		receiverId = jo.getInt("ReceiverID");
	}
}
