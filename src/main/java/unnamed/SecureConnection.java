package unnamed;

import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * The https counterpart of PlainConnection.
 */
abstract class SecureConnection extends HttpsURLConnection {
	SecureConnection(URL url) {
		super(url);
	}

	abstract HttpEngine getHttpEngine();
}
