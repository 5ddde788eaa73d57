package unnamed;

/**
 * 响应状态: 持有缓存处理器
 */
final class ResponseState {
	final CacheResponseHandler cacheHandler;

	ResponseState(CacheResponseHandler cacheHandler) {
		this.cacheHandler = cacheHandler;
	}
}
