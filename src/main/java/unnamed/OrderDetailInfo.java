package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of WsOrderDetails. */
public class OrderDetailInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public OrderInfo orderInfo;
	public ReceiverInfo receiver;
	public ArrayList<ActionItem> actions;
	public ArrayList<OrderGoods> items = new ArrayList<OrderGoods>();

	public OrderDetailInfo(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		orderInfo = new OrderInfo(jo.has("OrderInfo") ? jo.getJsonObject("OrderInfo") : new JsonObject());
		receiver = new ReceiverInfo(jo.has("Receiver") ? jo.getJsonObject("Receiver") : new JsonObject());
		actions = OrderGoods.actions(jo, "Actions");
		JsonArray ja = jo.getArray("Items");
		for (int i = 0; i < ja.size(); i++)
			items.add(new OrderGoods(ja.get(i)));
	}
}
