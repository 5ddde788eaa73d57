package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An http connection that exposes its HttpEngine, the only kind DiskResponseCache stores.
 * The platform's own connections are not of this kind, so nothing is cached for them.
 */
abstract class PlainConnection extends HttpURLConnection {
	PlainConnection(URL url) {
		super(url);
	}

	abstract HttpEngine getHttpEngine();
}
