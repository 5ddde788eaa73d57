package unnamed;

/** The answer of WsMsgAdd: StatusInfo and the Message as it was stored. */
public class MessageSendResult {
	public ApiResult status;
	public ChatMessage message;

	public MessageSendResult(JsonObject jo) throws JsonParseException {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		JsonObject message = jo.getJsonObject("Message");
		this.message = message == null ? null : new ChatMessage(message);
	}
}
