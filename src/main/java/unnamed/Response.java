package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Http头: 状态行和名值对列表
 */
final class Response {
	private String statusLine;
	private final List<String> namesAndValues = new ArrayList<String>();

	static Response fromMultimap(Map<String, List<String>> map) {
		Response headers = new Response();
		for (Map.Entry<String, List<String>> e : map.entrySet()) {
			for (String value : e.getValue()) {
				if (e.getKey() == null) {
					headers.statusLine = value;
				} else {
					headers.add(e.getKey(), value);
				}
			}
		}
		return headers;
	}

	void setStatusLine(String line) {
		statusLine = line;
	}

	String statusLine() {
		return statusLine;
	}

	void add(String name, String value) {
		namesAndValues.add(name);
		namesAndValues.add(value);
	}

	/** Adds a "name: value" line. */
	void addLine(String line) {
		int index = line.indexOf(':');
		add(line.substring(0, index).trim(), line.substring(index + 1).trim());
	}

	int size() {
		return namesAndValues.size() / 2;
	}

	String name(int index) {
		return namesAndValues.get(index * 2);
	}

	String value(int index) {
		return namesAndValues.get(index * 2 + 1);
	}

	String get(String name) {
		for (int i = size() - 1; i >= 0; i--) {
			if (name.equalsIgnoreCase(name(i))) {
				return value(i);
			}
		}
		return null;
	}

	/** Names to their values; with response set, the status line sits under the null key. */
	Map<String, List<String>> toMultimap(boolean response) {
		Map<String, List<String>> result = new TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER);
		for (int i = 0; i < size(); i++) {
			List<String> values = result.get(name(i));
			if (values == null) {
				values = new ArrayList<String>();
				result.put(name(i), values);
			}
			values.add(value(i));
		}
		for (Map.Entry<String, List<String>> e : result.entrySet()) {
			e.setValue(Collections.unmodifiableList(e.getValue()));
		}
		if (response && statusLine != null) {
			Map<String, List<String>> withStatus = new java.util.HashMap<String, List<String>>(result);
			withStatus.put(null, Collections.singletonList(statusLine));
			return Collections.unmodifiableMap(withStatus);
		}
		return Collections.unmodifiableMap(result);
	}
}
