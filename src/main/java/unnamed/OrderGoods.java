package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A goods line of an order. In the order detail a line without goodsInfo is the receiver summary
 * row.
 */
public class OrderGoods implements Serializable {
	private static final long serialVersionUID = 1L;
	public long goodsId;
	public long orderId;
	public String title;
	public String imageUrl;
	public String skuName;
	public String statusName;
	public String goodsInfo;
	public Price price;
	public int count;
	public ArrayList<ActionItem> actions;
	public ActionItem cardItem;

	public OrderGoods(JsonObject jo) {
		goodsId = jo.getLong("GoodsID");
		orderId = jo.getLong("OrderID");
		title = jo.getString("Title");
		imageUrl = jo.getString("ImageUrl");
		skuName = jo.getString("SkuName");
		statusName = jo.getString("StatusName");
		goodsInfo = jo.has("GoodsInfo") ? jo.getString("GoodsInfo") : null;
		price = Price.from(jo, "Price");
		count = jo.getInt("Count");
		actions = actions(jo, "Actions");
		if (jo.has("CardItem"))
			cardItem = new ActionItem(jo.getJsonObject("CardItem"));
	}

	static ArrayList<ActionItem> actions(JsonObject jo, String key) {
		ArrayList<ActionItem> list = new ArrayList<ActionItem>();
		JsonArray ja = jo.getArray(key);
		for (int i = 0; i < ja.size(); i++)
			list.add(new ActionItem(ja.get(i)));
		return list;
	}
}
