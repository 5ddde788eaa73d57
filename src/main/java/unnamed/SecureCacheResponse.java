package unnamed;

import com.jakewharton.disklrucache.DiskLruCache.Snapshot;

import java.io.InputStream;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * https缓存命中时的响应, 带保存的证书
 */
final class SecureCacheResponse extends java.net.SecureCacheResponse {
	private final CacheEntry entry;
	private final Snapshot snapshot;

	SecureCacheResponse(CacheEntry entry, Snapshot snapshot) {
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

	/** The suite is not stored. */
	@Override
	public String getCipherSuite() {
		return null;
	}

	@Override
	public List<Certificate> getServerCertificateChain() throws SSLPeerUnverifiedException {
		if (entry.peerCertificates == null || entry.peerCertificates.length == 0) {
			throw new SSLPeerUnverifiedException(null);
		}
		return Arrays.asList(entry.peerCertificates.clone());
	}

	@Override
	public Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
		if (entry.peerCertificates == null || entry.peerCertificates.length == 0) {
			throw new SSLPeerUnverifiedException(null);
		}
		return ((X509Certificate) entry.peerCertificates[0]).getSubjectX500Principal();
	}

	@Override
	public List<Certificate> getLocalCertificateChain() {
		if (entry.localCertificates == null || entry.localCertificates.length == 0) {
			return null;
		}
		return Arrays.asList(entry.localCertificates.clone());
	}

	@Override
	public Principal getLocalPrincipal() {
		if (entry.localCertificates == null || entry.localCertificates.length == 0) {
			return null;
		}
		return ((X509Certificate) entry.localCertificates[0]).getSubjectX500Principal();
	}
}
