package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Tiny JSON reader/writer: objects are LinkedHashMap, arrays ArrayList, numbers Long/Double. */
public final class Json {
	private final String s;
	private int i;

	private Json(String s) {
		this.s = s;
	}

	public static Object parse(String text) {
		Json p = new Json(text);
		Object v = p.value();
		p.ws();
		if (p.i < p.s.length()) throw p.err();
		return v;
	}

	private RuntimeException err() {
		return new IllegalArgumentException("bad JSON at " + i);
	}

	private void ws() {
		while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
	}

	private Object value() {
		ws();
		if (i >= s.length()) throw err();
		char c = s.charAt(i);
		if (c == '{') {
			Map<String, Object> m = new LinkedHashMap<>();
			i++;
			ws();
			if (s.charAt(i) == '}') { i++; return m; }
			while (true) {
				ws();
				String k = str();
				ws();
				if (s.charAt(i++) != ':') throw err();
				m.put(k, value());
				ws();
				c = s.charAt(i++);
				if (c == '}') return m;
				if (c != ',') throw err();
			}
		}
		if (c == '[') {
			List<Object> l = new ArrayList<>();
			i++;
			ws();
			if (s.charAt(i) == ']') { i++; return l; }
			while (true) {
				l.add(value());
				ws();
				c = s.charAt(i++);
				if (c == ']') return l;
				if (c != ',') throw err();
			}
		}
		if (c == '"') return str();
		if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
		if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
		if (s.startsWith("null", i)) { i += 4; return null; }
		int st = i;
		while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
		String n = s.substring(st, i);
		if (n.isEmpty()) throw err();
		if (n.contains(".") || n.contains("e") || n.contains("E")) return Double.valueOf(n);
		return Long.valueOf(n);
	}

	private String str() {
		if (s.charAt(i++) != '"') throw err();
		StringBuilder b = new StringBuilder();
		while (true) {
			char c = s.charAt(i++);
			if (c == '"') return b.toString();
			if (c != '\\') { b.append(c); continue; }
			c = s.charAt(i++);
			switch (c) {
			case 'n': b.append('\n'); break;
			case 't': b.append('\t'); break;
			case 'r': b.append('\r'); break;
			case 'b': b.append('\b'); break;
			case 'f': b.append('\f'); break;
			case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
			default: b.append(c);
			}
		}
	}

	public static String write(Object o) {
		StringBuilder b = new StringBuilder();
		write(b, o);
		return b.toString();
	}

	private static void write(StringBuilder b, Object o) {
		if (o == null) {
			b.append("null");
		} else if (o instanceof Map) {
			b.append('{');
			boolean first = true;
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				if (!first) b.append(',');
				first = false;
				quote(b, String.valueOf(e.getKey()));
				b.append(':');
				write(b, e.getValue());
			}
			b.append('}');
		} else if (o instanceof List) {
			b.append('[');
			boolean first = true;
			for (Object v : (List<?>) o) {
				if (!first) b.append(',');
				first = false;
				write(b, v);
			}
			b.append(']');
		} else if (o instanceof Boolean || o instanceof Long || o instanceof Integer) {
			b.append(o);
		} else if (o instanceof Number) {
			double d = ((Number) o).doubleValue();
			if (d == Math.rint(d) && Math.abs(d) < 1e15) b.append((long) d).append(".0");
			else b.append(d);
		} else {
			quote(b, o.toString());
		}
	}

	private static void quote(StringBuilder b, String v) {
		b.append('"');
		for (int k = 0; k < v.length(); k++) {
			char c = v.charAt(k);
			if (c == '"' || c == '\\') b.append('\\').append(c);
			else if (c == '\n') b.append("\\n");
			else if (c == '\r') b.append("\\r");
			else if (c == '\t') b.append("\\t");
			else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
			else b.append(c);
		}
		b.append('"');
	}
}
