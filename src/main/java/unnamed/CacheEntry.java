package unnamed;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URI;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * 缓存实体: 元数据流(流0)的内容, 格式见 DiskResponseCache.put
 */
final class CacheEntry {
	final String url;
	final String requestMethod;
	final Response varyHeaders;
	final Response responseHeaders;
	final String sentRequestMillis;
	final Certificate[] peerCertificates;
	final Certificate[] localCertificates;

	/** Reads an entry in the order put() writes it. */
	CacheEntry(InputStream in) throws IOException {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, CacheUtil.UTF_8));
			url = reader.readLine();
			requestMethod = reader.readLine();
			varyHeaders = new Response();
			int count = readInt(reader);
			for (int i = 0; i < count; i++) {
				varyHeaders.addLine(reader.readLine());
			}
			responseHeaders = new Response();
			responseHeaders.setStatusLine(reader.readLine());
			count = readInt(reader);
			for (int i = 0; i < count; i++) {
				responseHeaders.addLine(reader.readLine());
			}
			if (isHttps()) {
				String blank = reader.readLine();
				if (blank == null || blank.length() > 0) {
					throw new IOException("expected \"\" but was \"" + blank + "\"");
				}
				sentRequestMillis = reader.readLine();
				peerCertificates = readCertList(reader);
				localCertificates = readCertList(reader);
			} else {
				sentRequestMillis = null;
				peerCertificates = null;
				localCertificates = null;
			}
		} finally {
			in.close();
		}
	}

	CacheEntry(URI uri, Response varyHeaders, HttpURLConnection connection) {
		url = uri.toString();
		this.varyHeaders = varyHeaders;
		requestMethod = connection.getRequestMethod();
		responseHeaders = Response.fromMultimap(connection.getHeaderFields());
		if (connection instanceof HttpsURLConnection) {
			HttpsURLConnection https = (HttpsURLConnection) connection;
			sentRequestMillis = String.valueOf(System.currentTimeMillis());
			Certificate[] peer;
			try {
				peer = https.getServerCertificates();
			} catch (SSLPeerUnverifiedException e) {
				peer = null;
			}
			peerCertificates = peer;
			localCertificates = https.getLocalCertificates();
		} else {
			sentRequestMillis = null;
			peerCertificates = null;
			localCertificates = null;
		}
	}

	boolean isHttps() {
		return url.startsWith("https://");
	}

	/** Writes the count (-1 for none) and one base64 line per certificate. */
	static void writeCertList(Writer writer, Certificate[] certificates) throws IOException {
		if (certificates == null) {
			writer.write("-1\n");
			return;
		}
		try {
			writer.write(Integer.toString(certificates.length) + '\n');
			for (Certificate certificate : certificates) {
				writer.write(Base64.getEncoder().encodeToString(certificate.getEncoded()) + '\n');
			}
		} catch (CertificateEncodingException e) {
			throw new IOException(e.getMessage());
		}
	}

	private static Certificate[] readCertList(BufferedReader reader) throws IOException {
		int length = readInt(reader);
		if (length == -1) {
			return null;
		}
		try {
			CertificateFactory factory = CertificateFactory.getInstance("X.509");
			Certificate[] result = new Certificate[length];
			for (int i = 0; i < length; i++) {
				byte[] bytes = Base64.getDecoder().decode(reader.readLine());
				result[i] = factory.generateCertificate(new ByteArrayInputStream(bytes));
			}
			return result;
		} catch (CertificateException e) {
			throw new IOException(e.getMessage());
		}
	}

	private static int readInt(BufferedReader reader) throws IOException {
		String line = reader.readLine();
		try {
			return Integer.parseInt(line);
		} catch (NumberFormatException e) {
			throw new IOException("expected an int but was \"" + line + "\"");
		}
	}
}
