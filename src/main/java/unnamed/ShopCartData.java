package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of WsShopCartList: the cart grouped by shop. */
public class ShopCartData implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public ArrayList<ShopGroup> groups;

	public ShopCartData(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		groups = ShopGroup.list(jo, "Groups", true);
	}
}
