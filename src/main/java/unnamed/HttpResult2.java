package unnamed;

/** The answer of WsMsgAdd: StatusInfo and the Message as it was stored. */
public class HttpResult2 {
	public ApiResult status;
	public ChatMessage message;

	public HttpResult2(JsonObject jo) throws JsonParseException {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		JsonObject message = jo.getJsonObject("Message");
		this.message = message == null ? null : new ChatMessage(message);
	}
}
