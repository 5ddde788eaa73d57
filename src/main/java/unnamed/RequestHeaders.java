package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Http头的缓存规则: no-store 与 Vary 匹配
 */
final class RequestHeaders {
	private final URI uri;
	private final Response headers;

	RequestHeaders(URI uri, Response headers) {
		this.uri = uri;
		this.headers = headers;
	}

	Response getHeaders() {
		return headers;
	}

	/** True when Cache-Control carries no-store, or Vary is "*" (nothing can be matched). */
	boolean isNoStore() {
		String cacheControl = headers.get("Cache-Control");
		return (cacheControl != null && cacheControl.toLowerCase().contains("no-store"))
				|| varyFields().contains("*");
	}

	/** Whether the new request carries the same values as the cached one for every Vary field. */
	boolean matches(Map<String, List<String>> cachedRequest, Map<String, List<String>> newRequest) {
		for (String field : varyFields()) {
			List<String> cached = cachedRequest.get(field);
			List<String> current = newRequest == null ? null : newRequest.get(field);
			if (cached == null ? current != null : !cached.equals(current)) {
				return false;
			}
		}
		return true;
	}

	List<String> varyFields() {
		List<String> fields = new ArrayList<String>();
		for (int i = 0; i < headers.size(); i++) {
			if ("Vary".equalsIgnoreCase(headers.name(i))) {
				for (String field : headers.value(i).split(",")) {
					fields.add(field.trim());
				}
			}
		}
		return fields;
	}
}
