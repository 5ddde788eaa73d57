package unnamed;

/** Reply of WsShopCartDel: the cart rows left. */
public class DeleteCartResult {
	public ApiResult result;
	public int cartCount;

	public DeleteCartResult(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		cartCount = jo.getInt("CartCount");
	}
}
