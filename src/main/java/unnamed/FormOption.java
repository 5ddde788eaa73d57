package unnamed;

import java.io.Serializable;

public final class FormOption implements Serializable {
	private static final long serialVersionUID = 1363894075827118115L;
	public String text;
	public String value;

	public FormOption(JsonObject jo) throws JsonParseException {
		super();
		text = (jo.has("Text")) ? jo.getString("Text") : "";
		value = (jo.has("Value")) ? jo.getString("Value") : "";
	}
}
