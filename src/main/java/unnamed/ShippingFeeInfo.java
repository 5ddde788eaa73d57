package unnamed;

import java.io.Serializable;

/** Shipping of an item or a shop: type 1 shows the price, types 0 and -1 the text. */
public class ShippingFeeInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public int type;
	public String text;
	public Price price;

	public ShippingFeeInfo(JsonObject jo) {
		type = jo.getInt("Type");
		text = jo.getString("Text");
		price = Price.from(jo, "Price");
	}
}
