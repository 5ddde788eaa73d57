package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of WsOrderConfirm ("buy now"): the order form data. */
public class OrderConfirmInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public String title;
	public String payText;
	public String orderIdentity;
	public boolean hasAddress;
	public boolean supportProtect;
	public ArrayList<ReceiverInfo> addresses = new ArrayList<ReceiverInfo>();
	public ReceiverInfo receiverInfo;
	public ArrayList<ShopGroup> shops;
	public ArrayList<ShopGroup> shopInfos;
	public ArrayList<CouponInfo> coupons;
	public DiscountInfo discountInfo;
	public ActionItem shopAction;

	public OrderConfirmInfo(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		title = jo.getString("Title");
		payText = jo.getString("PayText");
		orderIdentity = jo.getString("OrderIdentity");
		hasAddress = jo.getBoolean("HasAddress");
		supportProtect = jo.getBoolean("SupportProtect");
		JsonArray ja = jo.getArray("Addresses");
		for (int i = 0; i < ja.size(); i++)
			addresses.add(new ReceiverInfo(ja.get(i)));
		if (jo.getJsonObject("ReceiverInfo") != null)
			receiverInfo = new ReceiverInfo(jo.getJsonObject("ReceiverInfo"));
		shops = ShopGroup.list(jo, "Shops", false);
		shopInfos = ShopGroup.list(jo, "ShopInfos", false);
		if (jo.has("Coupons")) {
			coupons = new ArrayList<CouponInfo>();
			ja = jo.getArray("Coupons");
			for (int i = 0; i < ja.size(); i++)
				coupons.add(new CouponInfo(ja.get(i)));
		}
		discountInfo = DiscountInfo.from(jo);
		if (jo.has("ShopAction"))
			shopAction = new ActionItem(jo.getJsonObject("ShopAction"));
	}
}
