package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of WsOrderTList: one page of the user's orders. */
public class OrderListInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public ArrayList<OrderInfo> orders = new ArrayList<OrderInfo>();
	public int pageCount;

	public OrderListInfo(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		JsonArray ja = jo.getArray("Orders");
		for (int i = 0; i < ja.size(); i++)
			orders.add(new OrderInfo(ja.get(i)));
		pageCount = jo.getInt("PageCount");
	}
}
