package unnamed;

import java.io.Serializable;

public class ShopAroundInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int id;
	public String name;
	public String imageUrl;
	public String distance;
	public String openTime;
	public String phone;
	public int discountType;

	public ShopAroundInfo(JsonObject jo) {
		id = jo.getInt("ID");
		name = jo.getString("Name");
		imageUrl = jo.getString("ImageUrl");
		distance = jo.getString("Distance");
		openTime = jo.getString("OpenTime");
		phone = jo.getString("Phone");
		discountType = jo.getInt("DiscountType");
	}
}
