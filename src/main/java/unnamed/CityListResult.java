package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class CityListResult implements Serializable {
	private static final long serialVersionUID = 1L;
	public ApiResult result;
	public ArrayList<RegionItem> cities;
	public boolean hasCities;
	public boolean hasSubCities;

	public CityListResult(JsonObject jo) {
		result = new ApiResult(jo.getJsonObject("StatusInfo"));
		cities = new ArrayList<RegionItem>();
		JsonArray a1 = jo.getArray("Cities");
		for (int i = 0; i < a1.size(); i++)
			cities.add(new RegionItem(a1.get(i)));
		hasCities = jo.getBoolean("HasCities");
		hasSubCities = jo.getBoolean("HasSubCities");
	}
}
