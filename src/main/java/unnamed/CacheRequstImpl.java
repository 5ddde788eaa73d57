package unnamed;

import com.jakewharton.disklrucache.DiskLruCache.Editor;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.CacheRequest;

/**
 * 写入响应体(流1); 关闭时提交, abort 时丢弃
 */
final class CacheRequstImpl extends CacheRequest {
	private final DiskResponseCache cache;
	private final Editor editor;
	private boolean done;
	private final OutputStream raw;
	private final OutputStream body;

	CacheRequstImpl(DiskResponseCache cache, Editor editor) throws IOException {
		this.cache = cache;
		this.editor = editor;
		raw = editor.newOutputStream(1);
		body = new FilterOutputStream(raw) {
			@Override
			public void close() throws IOException {
				synchronized (CacheRequstImpl.this.cache) {
					if (done) {
						return;
					}
					done = true;
				}
				super.close();
				CacheRequstImpl.this.editor.commit();
			}

			@Override
			public void write(byte[] buffer, int offset, int length) throws IOException {
				out.write(buffer, offset, length);
			}
		};
	}

	@Override
	public OutputStream getBody() {
		return body;
	}

	@Override
	public void abort() {
		synchronized (cache) {
			if (done) {
				return;
			}
			done = true;
		}
		try {
			raw.close();
			editor.abort();
		} catch (IOException ignored) {
		}
	}
}
