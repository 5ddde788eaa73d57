package unnamed;

/** Reply of WsOrderCartSubmit: the trades to pay (comma separated ids), if any. */
public class SubmitOrderResult {
	public ApiResult result;
	public boolean needsPayment;
	public String transactionIds;
	public String payTypeList;

	public SubmitOrderResult(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		needsPayment = jo.getBoolean("NeedsPayment");
		transactionIds = jo.getString("TransactionIds");
		payTypeList = jo.getString("PayTypeList");
	}
}
