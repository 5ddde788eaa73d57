package unnamed;

/** Reply of wsordernumber: the badge counts of the user center. */
public class OrderCountResult {
	public ApiResult result;
	public int payCount;
	public int shipCount;
	public int receiveCount;
	public int commentCount;
	public int refundCount;

	public OrderCountResult(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		payCount = jo.getInt("PayCount");
		shipCount = jo.getInt("ShipCount");
		receiveCount = jo.getInt("ReceiveCount");
		commentCount = jo.getInt("CommentCount");
		refundCount = jo.getInt("RefundCount");
	}
}
