package unnamed;

import com.jakewharton.disklrucache.DiskLruCache.Snapshot;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 缓存的响应体; 关闭时一并关闭快照
 */
final class BodyInputStream extends FilterInputStream {
	private final Snapshot snapshot;

	BodyInputStream(InputStream in, Snapshot snapshot) {
		super(in);
		this.snapshot = snapshot;
	}

	@Override
	public void close() throws IOException {
		snapshot.close();
		super.close();
	}
}
