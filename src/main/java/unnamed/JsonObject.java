package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A parsed JSON object. Getters on a missing key give the type's empty value ("" , 0, false, null
 * object, empty array); numbers and booleans read as strings give their text. toString() prints JSON.
 */
public class JsonObject implements Serializable {
	private static final long serialVersionUID = 1L;
	public final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public JsonObject() {
	}

	public JsonObject(String json) throws JsonParseException {
		this(new JsonReader(new StringReader(json)));
	}

	public JsonObject(JsonReader reader) throws JsonParseException {
		try {
			readObject(reader, this);
		} catch (IOException e) {
			throw new JsonParseException(e.getMessage(), e);
		} catch (IllegalStateException e) {
			throw new JsonParseException(e.getMessage(), e);
		} catch (NumberFormatException e) {
			throw new JsonParseException(e.getMessage(), e);
		}
	}

	private static void readObject(JsonReader reader, JsonObject target) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			target.map.put(name, readValue(reader));
		}
		reader.endObject();
	}

	private static Object readValue(JsonReader reader) throws IOException {
		JsonToken token = reader.peek();
		switch (token) {
		case BEGIN_OBJECT:
			JsonObject object = new JsonObject();
			readObject(reader, object);
			return object;
		case BEGIN_ARRAY:
			JsonArray array = new JsonArray();
			reader.beginArray();
			while (reader.hasNext()) {
				array.list.add(readValue(reader));
			}
			reader.endArray();
			return array;
		case BOOLEAN:
			return reader.nextBoolean();
		case NULL:
			reader.nextNull();
			return null;
		case NUMBER:
			String number = reader.nextString();
			if (number.indexOf('.') < 0 && number.indexOf('e') < 0 && number.indexOf('E') < 0) {
				return Long.valueOf(number);
			}
			return Double.valueOf(number);
		case STRING:
			return reader.nextString();
		default:
			throw new JsonParseException("unexpected " + token);
		}
	}

	public boolean has(String key) {
		return map.containsKey(key);
	}

	public JsonObject put(String key, Object value) {
		map.put(key, value);
		return this;
	}

	public String getString(String key) {
		Object value = map.get(key);
		return value == null ? "" : String.valueOf(value);
	}

	public long getLong(String key) {
		Object value = map.get(key);
		if (value == null) {
			return 0L;
		}
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		if (value instanceof Boolean) {
			return ((Boolean) value) ? 1L : 0L;
		}
		String text = String.valueOf(value).trim();
		if (text.length() == 0) {
			return 0L;
		}
		try {
			return Long.parseLong(text);
		} catch (NumberFormatException e) {
			try {
				return (long) Double.parseDouble(text);
			} catch (NumberFormatException e2) {
				throw new JsonParseException(key + " is not a number: " + text);
			}
		}
	}

	public int getInt(String key) {
		return (int) getLong(key);
	}

	public double getDouble(String key) {
		Object value = map.get(key);
		if (value == null) {
			return 0d;
		}
		if (value instanceof Number) {
			return ((Number) value).doubleValue();
		}
		String text = String.valueOf(value).trim();
		if (text.length() == 0) {
			return 0d;
		}
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			throw new JsonParseException(key + " is not a number: " + text);
		}
	}

	public boolean getBoolean(String key) {
		Object value = map.get(key);
		if (value == null) {
			return false;
		}
		if (value instanceof Boolean) {
			return (Boolean) value;
		}
		if (value instanceof Number) {
			return ((Number) value).intValue() != 0;
		}
		String text = String.valueOf(value).trim();
		return "true".equalsIgnoreCase(text) || "1".equals(text);
	}

	/** The nested object under key, or null where there is none. */
	public JsonObject getJsonObject(String key) {
		Object value = map.get(key);
		if (value == null) {
			return null;
		}
		if (value instanceof JsonObject) {
			return (JsonObject) value;
		}
		throw new JsonParseException(key + " is not an object");
	}

	/** The array under key, or an empty one where there is none. */
	public JsonArray getArray(String key) {
		Object value = map.get(key);
		if (value == null) {
			return new JsonArray();
		}
		if (value instanceof JsonArray) {
			return (JsonArray) value;
		}
		throw new JsonParseException(key + " is not an array");
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		appendValue(sb, this);
		return sb.toString();
	}

	static void appendValue(StringBuilder sb, Object value) {
		if (value == null) {
			sb.append("null");
		} else if (value instanceof JsonObject) {
			sb.append('{');
			boolean first = true;
			for (Map.Entry<String, Object> e : ((JsonObject) value).map.entrySet()) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				appendString(sb, e.getKey());
				sb.append(':');
				appendValue(sb, e.getValue());
			}
			sb.append('}');
		} else if (value instanceof JsonArray) {
			sb.append(value.toString());
		} else if (value instanceof Number || value instanceof Boolean) {
			sb.append(value);
		} else {
			appendString(sb, String.valueOf(value));
		}
	}

	private static void appendString(StringBuilder sb, String s) {
		sb.append('"');
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"': sb.append("\\\""); break;
			case '\\': sb.append("\\\\"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\t': sb.append("\\t"); break;
			default:
				if (c < 0x20) {
					sb.append(String.format("\\u%04x", (int) c));
				} else {
					sb.append(c);
				}
			}
		}
		sb.append('"');
	}
}
