package unnamed;

import java.io.Serializable;

public class DiscountRule implements Serializable {
	private static final long serialVersionUID = 1L;
	public String name;

	public DiscountRule(JsonObject jo) {
		name = jo.getString("Name");
	}
}
