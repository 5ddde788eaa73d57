package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** An order: a row of the order list, or the header of the order detail. */
public class OrderInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public long id;
	public String orderNumber;
	public String createTime;
	public String shopName;
	public String statusText;
	public Price price;
	/** The seller's user id. */
	public long userId;
	public ArrayList<OrderGoods> goods = new ArrayList<OrderGoods>();
	public ArrayList<ActionItem> actions;
	public ActionItem detailAction;

	public OrderInfo(JsonObject jo) {
		id = jo.getLong("ID");
		orderNumber = jo.getString("OrderNumber");
		createTime = jo.getString("CreateTime");
		shopName = jo.getString("ShopName");
		statusText = jo.getString("StatusText");
		price = Price.from(jo, "Price");
		userId = jo.getLong("UserID");
		JsonArray ja = jo.getArray("Goods");
		for (int i = 0; i < ja.size(); i++)
			goods.add(new OrderGoods(ja.get(i)));
		actions = OrderGoods.actions(jo, "Actions");
		if (jo.has("DetailAction"))
			detailAction = new ActionItem(jo.getJsonObject("DetailAction"));
	}
}
