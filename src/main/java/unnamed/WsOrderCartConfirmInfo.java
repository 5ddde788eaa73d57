package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of WsOrderCartConfirm: the checkout of the chosen cart rows, grouped by shop. */
public class WsOrderCartConfirmInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public String cartId;
	public String orderIdentity;
	public String currency;
	public boolean hasAddress;
	public ReceiverInfo address;
	public ActionItem checkoutAction;
	public ArrayList<ShopGroup> shops;

	public WsOrderCartConfirmInfo(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		cartId = jo.getString("CartID");
		orderIdentity = jo.getString("OrderIdentity");
		currency = jo.getString("Currency");
		hasAddress = jo.getBoolean("HasAddress");
		if (jo.getJsonObject("Address") != null)
			address = new ReceiverInfo(jo.getJsonObject("Address"));
		if (jo.has("CheckoutAction"))
			checkoutAction = new ActionItem(jo.getJsonObject("CheckoutAction"));
		shops = ShopGroup.list(jo, "Shops", false);
	}
}
