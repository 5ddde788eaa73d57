package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** Reply of WsUseCoupon: a page of the goods a coupon can be used on. */
public class CouponListResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult status;
	public ArrayList<GoodsItem> items = new ArrayList<GoodsItem>();
	public PageInfo pageInfo;

	public CouponListResult(JsonObject jo) {
		status = new ApiResult(jo.getJsonObject("StatusInfo"));
		JsonArray ja = jo.getArray("Items");
		for (int i = 0; i < ja.size(); i++)
			items.add(new GoodsItem(ja.get(i)));
		pageInfo = new PageInfo(jo);
	}
}
