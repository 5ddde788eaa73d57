package unnamed;

import java.io.Serializable;

/** A promotion label of a product or shop. */
public class DiscountTag implements Serializable {
	private static final long serialVersionUID = 1L;
	public String text;

	public DiscountTag(JsonObject jo) {
		text = jo.getString("Text");
	}
}
