package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class ShopListInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public ArrayList<ShopAroundInfo> shops;

	public ShopListInfo(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		shops = new ArrayList<ShopAroundInfo>();
		JsonArray a1 = jo.getArray("Shops");
		for (int i = 0; i < a1.size(); i++)
			shops.add(new ShopAroundInfo(a1.get(i)));
	}
}
