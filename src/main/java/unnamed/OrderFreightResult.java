package unnamed;

/** Reply of WsOrderYunfeiCalculator: shipping and discount for a quantity and receiver. */
public class OrderFreightResult {
	public ApiResult status;
	public ShippingFeeInfo shippingFee;
	public DiscountInfo discountInfo;

	public OrderFreightResult(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		shippingFee = new ShippingFeeInfo(jo.has("ShippingFee") ? jo.getJsonObject("ShippingFee") : new JsonObject());
		discountInfo = DiscountInfo.from(jo);
	}
}
