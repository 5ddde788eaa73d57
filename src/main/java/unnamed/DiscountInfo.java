package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** The shop discount of an order: the rules that apply and the amount taken off. */
public class DiscountInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public boolean freeShipping;
	public Price price;
	public ArrayList<DiscountRule> rules;

	public DiscountInfo(JsonObject jo) {
		freeShipping = jo.getBoolean("FreeShipping");
		price = Price.from(jo, "Price");
		if (jo.has("Rules")) {
			rules = new ArrayList<DiscountRule>();
			JsonArray ja = jo.getArray("Rules");
			for (int i = 0; i < ja.size(); i++)
				rules.add(new DiscountRule(ja.get(i)));
		}
	}

	static DiscountInfo from(JsonObject jo) {
		return jo.has("DiscountInfo") ? new DiscountInfo(jo.getJsonObject("DiscountInfo")) : null;
	}
}
