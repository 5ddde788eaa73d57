package unnamed;

/**
 * 一次http交换的请求头与响应状态
 */
final class HttpEngine {
	private final RequestHeaders request;
	private final ResponseState responseState;

	HttpEngine(RequestHeaders request, ResponseState responseState) {
		this.request = request;
		this.responseState = responseState;
	}

	RequestHeaders getRequest() {
		return request;
	}

	ResponseState getResponseState() {
		return responseState;
	}
}
