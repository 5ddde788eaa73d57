package unnamed;

import java.util.ArrayList;

/** Reply of wsusercouponlist: a page of the user's coupons, and the coupons sent to the user. */
public class CouponListResponse {
	public ApiResult result;
	public PageInfo pageInfo;
	public ArrayList<CouponInfo> coupons;
	public ArrayList<CouponInfo> extraCoupons;

	public CouponListResponse(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		pageInfo = new PageInfo(jo);
		coupons = list(jo.getArray("Coupons"));
		extraCoupons = list(jo.getArray("ExtraCoupons"));
	}

	private static ArrayList<CouponInfo> list(JsonArray ja) {
		ArrayList<CouponInfo> list = new ArrayList<CouponInfo>();
		for (int i = 0; i < ja.size(); i++)
			list.add(new CouponInfo(ja.get(i)));
		return list;
	}
}
