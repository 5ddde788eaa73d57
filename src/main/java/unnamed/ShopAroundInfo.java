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
	public int type;
	public String hours;
	public String address;
	public String description;
	public String webUrl;
	public String discount;

	public ShopAroundInfo(JsonObject jo) {
		id = jo.getInt("ID");
		name = jo.getString("Name");
		imageUrl = jo.getString("ImageUrl");
		distance = jo.getString("Distance");
		openTime = jo.getString("OpenTime");
		phone = jo.getString("Phone");
		discountType = jo.getInt("DiscountType");
		type = jo.getInt("Type");
		hours = jo.getString("Hours");
		address = jo.getString("Address");
		description = jo.getString("Description");
		webUrl = jo.getString("WebUrl");
		discount = jo.getString("Discount");
	}
}
