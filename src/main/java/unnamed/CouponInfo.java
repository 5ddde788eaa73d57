package unnamed;

import java.io.Serializable;

/**
 * A coupon. type: 1 voucher (value off above threshold), 2 goods coupon, 3 cash coupon, 0 shop
 * discount. id is the id of a coupon sent by someone (0 for the user's own coupon).
 */
public class CouponInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int id;
	public int couponId;
	public int type;
	public String title;
	public Price value;
	public Price threshold;
	public String startDate;
	public String endDate;
	public boolean hasValidity;
	public String comment;
	public String senderName;
	public String sendTime;
	public int maxCount;
	public boolean selected;
	public ActionItem actionItem;

	public CouponInfo() {
	}

	public CouponInfo(JsonObject jo) {
		id = jo.getInt("ID");
		couponId = jo.getInt("CouponID");
		type = jo.getInt("Type");
		title = jo.getString("Title");
		value = Price.from(jo, "Value");
		threshold = Price.from(jo, "Threshold");
		startDate = jo.getString("StartDate");
		endDate = jo.getString("EndDate");
		hasValidity = jo.getBoolean("HasValidity");
		comment = jo.getString("Comment");
		senderName = jo.getString("SenderName");
		sendTime = jo.getString("SendTime");
		maxCount = jo.getInt("MaxCount");
		selected = jo.getBoolean("Selected");
		if (jo.has("ActionItem"))
			actionItem = new ActionItem(jo.getJsonObject("ActionItem"));
	}
}
