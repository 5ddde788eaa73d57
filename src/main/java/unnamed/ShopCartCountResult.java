package unnamed;

/** Reply of WsShopCartListSimple: the number of cart rows. */
public class ShopCartCountResult {
	public ApiResult result;
	public int count;

	public ShopCartCountResult(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		count = jo.getInt("Count");
	}
}
