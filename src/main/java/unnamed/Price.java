package unnamed;

import java.io.Serializable;

/** A money value: {"Currency":"¥","Amount":"9.90"}. */
public class Price implements Serializable {
	private static final long serialVersionUID = 1L;
	public String currency;
	public String amount;

	public Price(JsonObject jo) {
		currency = jo.getString("Currency");
		amount = jo.getString("Amount");
	}

	static Price from(JsonObject jo, String key) {
		return jo.has(key) ? new Price(jo.getJsonObject(key)) : null;
	}

	public String format() {
		return currency + amount;
	}
}
