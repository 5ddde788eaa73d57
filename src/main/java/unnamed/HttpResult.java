package unnamed;

/** The answer of a pay request (/pay/PayGet, WsOrderPay): StatusInfo, Data (what the pay SDK gets), SignKey. */
public class HttpResult {
	public ApiResult status;
	public String data;
	public String signKey;

	public HttpResult(JsonObject jo) throws JsonParseException {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		data = jo.getString("Data");
		signKey = jo.getString("SignKey");
	}
}
