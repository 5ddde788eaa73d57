package unnamed;

import android.util.Base64;

/**
 * Base64解码
 */
final class Base64Utils {
	private Base64Utils() {
	}

	static byte[] decodeBase64(String text) {
		return Base64.decode(text, Base64.DEFAULT);
	}
}
