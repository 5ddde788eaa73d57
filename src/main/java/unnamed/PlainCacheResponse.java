package unnamed;

import com.jakewharton.disklrucache.DiskLruCache.Snapshot;

import java.io.InputStream;
import java.net.CacheResponse;
import java.util.List;
import java.util.Map;

/**
 * http缓存命中时的响应
 */
final class PlainCacheResponse extends CacheResponse {
	private final CacheEntry entry;
	private final Snapshot snapshot;

	PlainCacheResponse(CacheEntry entry, Snapshot snapshot) {
		this.entry = entry;
		this.snapshot = snapshot;
	}

	@Override
	public Map<String, List<String>> getHeaders() {
		return entry.responseHeaders.toMultimap(true);
	}

	@Override
	public InputStream getBody() {
		return DiskResponseCache.newBodyInputStream(snapshot);
	}
}
