package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A JSON array: its values are JsonObject, JsonArray, String, Number, Boolean or null. */
public class JsonArray implements Serializable {
	private static final long serialVersionUID = 1L;
	public final List<Object> list = new ArrayList<Object>();

	public int size() {
		return list.size();
	}

	public JsonObject get(int index) {
		Object value = list.get(index);
		if (value instanceof JsonObject) {
			return (JsonObject) value;
		}
		throw new JsonParseException("element " + index + " is not an object");
	}

	public String getString(int index) {
		Object value = list.get(index);
		return value == null ? null : String.valueOf(value);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < list.size(); i++) {
			if (i > 0) {
				sb.append(',');
			}
			JsonObject.appendValue(sb, list.get(i));
		}
		return sb.append(']').toString();
	}
}
