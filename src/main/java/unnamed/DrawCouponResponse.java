package unnamed;

/** Reply of WsDrawCoupon: the key of the drawn coupon. */
public class DrawCouponResponse {
	public ApiResult result;
	public String key;

	public DrawCouponResponse(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		key = jo.getString("Key");
	}
}
