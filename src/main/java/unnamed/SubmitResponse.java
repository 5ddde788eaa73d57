package unnamed;

/** Reply of WsOrderSubmit: the trade to pay, if any. */
public class SubmitResponse {
	public ApiResult status;
	public boolean needPay;
	public long tradeId;
	public String payTypeList;

	public SubmitResponse(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		needPay = jo.getBoolean("NeedPay");
		tradeId = jo.getLong("TradeID");
		payTypeList = jo.getString("PayTypeList");
	}
}
