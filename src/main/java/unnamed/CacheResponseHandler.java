package unnamed;

/**
 * 按响应的 Vary 字段从请求头中取出要随缓存保存的部分
 */
final class CacheResponseHandler {
	private final RequestHeaders response;

	CacheResponseHandler(RequestHeaders response) {
		this.response = response;
	}

	Response lookup(Response requestHeaders) {
		Response result = new Response();
		for (String field : response.varyFields()) {
			for (int i = 0; i < requestHeaders.size(); i++) {
				if (field.equalsIgnoreCase(requestHeaders.name(i))) {
					result.add(requestHeaders.name(i), requestHeaders.value(i));
				}
			}
		}
		return result;
	}
}
