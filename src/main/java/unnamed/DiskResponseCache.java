/*
 * Implements java.net.ResponseCache over a DiskLruCache, keying each entry by a hash of the full
 * URI string. put writes request and response metadata for GET responses and hands the open editor
 * to CacheRequstImpl. get reads that metadata back into a CacheEntry, checks it against the
 * request, and wraps the still-open snapshot in a plain or secure CacheResponse. POST, PUT and
 * DELETE evict the entry for their URI instead of being stored.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.CacheRequest;
import java.net.CacheResponse;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.ResponseCache;
import java.net.URI;
import java.net.URLConnection;
import java.util.Map;

import com.jakewharton.disklrucache.DiskLruCache;
import com.jakewharton.disklrucache.DiskLruCache.Editor;
import com.jakewharton.disklrucache.DiskLruCache.Snapshot;

/**
 * Http响应的磁盘缓存
 */
public final class DiskResponseCache extends ResponseCache
{
	private DiskLruCache diskCache; //磁盘缓存对象
	int hitCount;
	int missCount;
	Journal journal;
	
	public DiskResponseCache(File directory, long maxSize) throws IOException
	{
		// Two values per entry: stream 0 holds the metadata, stream 1 the body.
		diskCache = DiskLruCache.open(directory, 1, 2, maxSize);
	}
	
	/**
	 * 获得缓存
	 */
	@Override
	public final CacheResponse get(URI uri, String requestMethod, Map requestHeaders)
	{
		/*
		 * 从缓存中获得缓存的字符串整体
		 * 根据获得的字符串生成缓存实体CacheEntry
		 * 将CacheEntry与传进的URI,requestMethod,及requestHeaders用RequestHeaders类的matches()比较
		 * 如匹配成功,则返回CacheResponse,否则返回null
		 */
		CacheResponse cacheResponse = null;
		Snapshot snapshot = null;
		CacheEntry cacheEntry = null;
		String hashString = CacheUtil.hashKey(uri.toString());
		boolean matched = false;
		
		try
		{
			// A null snapshot means nothing is stored under this key.
			snapshot = diskCache.get(hashString);
			if (snapshot == null)
			{
				return null;
			}
			
			// Stream 0 is parsed into a CacheEntry. A read failure lands in the catch, which
			// closes the snapshot and reports a miss.
			cacheEntry = new CacheEntry(snapshot.getInputStream(0));
			/*
			 * 通过RequestHeaders判断matches()防止哈希冲突
			 */
			if (cacheEntry.url.equals(uri.toString()) &&
					cacheEntry.requestMethod.equals(requestMethod) &&
					new RequestHeaders(uri, cacheEntry.responseHeaders).
					matches(cacheEntry.varyHeaders.toMultimap(false), requestHeaders))
			{
				matched = true;
			}
			if (!matched)
			{
				// The snapshot is closed on every rejected path. On a match it stays open and
				// passes to the returned response, which reads the body from it.
				snapshot.close();
				return null;
			}
		}
		catch (IOException e)
		{
			if (snapshot != null)
			{
				snapshot.close();
			}
			return null;
		}
		// The response type follows the stored entry, so an https entry is always served as a
		// SecureCacheResponse.
		if (cacheEntry.isHttps())
		{
			cacheResponse = new SecureCacheResponse(cacheEntry, snapshot);
		}
		else
		{
			cacheResponse = new PlainCacheResponse(cacheEntry, snapshot);
		}
		return cacheResponse;
	}
	
	/**
	 * 缓存http请求,返回一个请求缓存的CacheRequstImpl
	 */
	@Override
	public final CacheRequest put(URI uri, URLConnection urlConnection) throws ProtocolException
	{
		if (!(urlConnection instanceof HttpURLConnection))
		{
			return null;
		}
		
		HttpURLConnection httpURLConnection = (HttpURLConnection)urlConnection;
		String requestMethod = httpURLConnection.getRequestMethod();
		
		// Invalidation runs before the GET check so that POST, PUT and DELETE evict the cached
		// entry. Other non-GET methods, such as HEAD, are not stored and leave the entry in place.
		if (invalidateOnUnsafeMethod(requestMethod, uri)){
			return null;
		}
		
		//只缓存GET方法
		if (!requestMethod.equals("GET"))
		{
			return null;
		}
		
		HttpEngine httpEngine;
		// Only these two connection types expose an HttpEngine. Any other HttpURLConnection yields
		// no engine and is not cached.
		if (httpURLConnection instanceof SecureConnection)
		{
			httpEngine = ((SecureConnection)httpURLConnection).getHttpEngine();
		}
		else if (httpURLConnection instanceof PlainConnection)
		{
			httpEngine = ((PlainConnection)httpURLConnection).getHttpEngine();
		}
		else
		{
			httpEngine = null;
		}
		
		if (httpEngine == null)
		{
			return null;
		}
		
		RequestHeaders request = httpEngine.getRequest();
		/**
		 * no-store的请求不缓存
		 */
		if (request.isNoStore())
		{
			return null;
		}
		
		ResponseState state = httpEngine.getResponseState();
		CacheResponseHandler cacheResponseHandler = state.cacheHandler;
		// The response to store is looked up from the engine's response state using the request
		// headers. It is then combined with the URI and connection into the entry written below.
		Response response = cacheResponseHandler.lookup(request.getHeaders());
		CacheEntry cacheEntry = new CacheEntry(uri, response, httpURLConnection);
		
		BufferedWriter writer = null;
		Editor editor = null;
		
		try
		{
			String hashString = CacheUtil.hashKey(uri.toString());
			// DiskLruCache returns null while another edit of the same key is open, and in that
			// case nothing is cached.
			editor = diskCache.edit(hashString);
			if (editor != null)
			{
				OutputStream outputStream = editor.newOutputStream(0);
				OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream,CacheUtil.UTF_8);
				writer = new BufferedWriter(outputStreamWriter);
				// The metadata has one item per line: url, method, vary header count, that many
				// "name: value" lines, the status line, then the response header count and its
				// lines. For example, two vary headers give a line "2" followed by two header
				// lines. Https entries add a blank line, the sent-request time, and the peer then
				// local certificate lists. Any change here must match how CacheEntry parses stream
				// 0.
				writer.write(cacheEntry.url + '\n');
				writer.write(cacheEntry.requestMethod + '\n');
				writer.write(Integer.toString(cacheEntry.varyHeaders.size()) + '\n');
				for (int i = 0; i < cacheEntry.varyHeaders.size(); i++)
				{
					writer.write(cacheEntry.varyHeaders.name(i) + ": " + cacheEntry.varyHeaders.value(i) + '\n');
				}
				writer.write(cacheEntry.responseHeaders.statusLine() + '\n');
				writer.write(Integer.toString(cacheEntry.responseHeaders.size()) + '\n');
				for (int i = 0; i < cacheEntry.responseHeaders.size(); i++)
				{
					writer.write(cacheEntry.responseHeaders.name(i) + ": " + cacheEntry.responseHeaders.value(i) + '\n');
				}
				
				if (cacheEntry.isHttps())
				{
					writer.write('\n');
					writer.write(cacheEntry.sentRequestMillis + '\n');
					CacheEntry.writeCertList(writer, cacheEntry.peerCertificates);
					CacheEntry.writeCertList(writer, cacheEntry.localCertificates);
				}
				
				// The editor is not committed here; it is passed on, still open, to
				// CacheRequstImpl.
				writer.close();
				//Returns a cache request
				return new CacheRequstImpl(this, editor);
			}
		}
		catch (IOException e)
		{
			//无法启动缓存
			if (editor != null)
			{
				try
				{
					// Aborting releases the key's edit so later puts can edit it again. A failed
					// abort is ignored because null is returned either way.
					editor.abort();
				}
				catch (IOException ignored)
				{
					
				}
			}
		}
		return null;
	}
	
	/**
	 * 如果请求是一个不安全方法应该从本地缓存中删除该请求的缓存
	 * @param requestMethod
	 * @param uri
	 * @return 请求是否是不安全方法（POST、PUT、DELETE）
	 */
	private boolean invalidateOnUnsafeMethod(String requestMethod, URI uri){
		// The method names are compared case-sensitively, so only these exact upper-case names
		// trigger eviction. A failed remove is ignored and true is still returned.
		if (requestMethod.equals("POST") || requestMethod.equals("PUT") || requestMethod.equals("DELETE"))
		{
			try{
				String hashString = CacheUtil.hashKey(uri.toString());
				diskCache.remove(hashString);
			}
			catch(IOException ignored){
			}
			return true;
		}
		return false;
	}
	
	/**
	 * 用快照的第二个流（响应体）生成输入流
	 */
	static InputStream newBodyInputStream(Snapshot snapshot)
	{
		// Index 1 holds the body. The snapshot goes along with the stream so the wrapper keeps
		// hold of it.
		return new BodyInputStream(snapshot.getInputStream(1), snapshot);
	}
}
