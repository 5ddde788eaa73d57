package unnamed;

/** Reply of WsOrderPayCheck. */
public class PayCheckResult {
	public ApiResult status;
	public boolean paid;

	public PayCheckResult(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		paid = jo.getBoolean("Paid");
	}
}
