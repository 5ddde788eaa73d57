package unnamed;

import android.content.Context;

import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client32078094878.R;

import java.net.URLEncoder;

/**
 * Where the app's server is and what every request carries. The address is the string resource
 * ServerUrl; any other host the code names (image, upload, apk hosts, the WAP proxy) is sent
 * there too, so every request stays on that server.
 */
public final class ServerConfig {
	/** Extension of the server's pages: "/content/List." + extension + "?...". */
	public static String extension = "aspx";
	/** The login string of the current user; "" when nobody is logged in. */
	public static String loginString = "";
	/** Last known position as "lat,lon"; "" until the first fix. */
	public static String location = "";
	/** Host of the WAP proxy fallback: this machine. */
	public static String proxyHost = "127.0.0.1";

	private ServerConfig() {
	}

	/** The server root without a trailing slash. Every host passed in resolves to the ServerUrl setting. */
	public static String getBaseUrl(Context context, String host) {
		return context.getString(R.string.ServerUrl);
	}

	/** url with its scheme and host replaced by the server root (other strings are returned as they are). */
	public static String toServerUrl(Context context, String url) {
		if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
			return url;
		}
		int slash = url.indexOf('/', url.indexOf("//") + 2);
		return getBaseUrl(context, "") + (slash < 0 ? "" : url.substring(slash));
	}

	/**
	 * The query parameters every request ends with, each as "&amp;Name=value" (values URL-encoded):
	 * the login string stored in the "login" preferences, LatLon and then HasWX (1 when WeChat is installed).
	 */
	public static String getCommonParams(Context context) {
		String login = context.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", loginString);
		return "&LoginStr=" + encode(login) + "&LatLon=" + encode(location) + "&HasWX="
				+ (MyApplication.wxApi != null && MyApplication.wxApi.isWXAppInstalled() ? 1 : 0);
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			return "";
		}
	}
}
