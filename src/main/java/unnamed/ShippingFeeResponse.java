package unnamed;

import java.util.ArrayList;

/** Reply of WsOrderCartYunfeiCalculator: the shipping of each shop, keyed by its first item. */
public class ShippingFeeResponse {
	public ApiResult result;
	public ArrayList<FeeEntry> feeEntries = new ArrayList<FeeEntry>();

	public ShippingFeeResponse(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		JsonArray ja = jo.getArray("FeeEntries");
		for (int i = 0; i < ja.size(); i++)
			feeEntries.add(new FeeEntry(ja.get(i)));
	}

	public static class FeeEntry {
		public int itemId;
		public ShippingFeeInfo info;

		FeeEntry(JsonObject jo) {
			itemId = jo.getInt("ItemID");
			info = new ShippingFeeInfo(jo.has("Info") ? jo.getJsonObject("Info") : new JsonObject());
		}
	}
}
