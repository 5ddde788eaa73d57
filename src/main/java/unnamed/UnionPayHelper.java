package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.pelnolin.client32078094878.R;

/**
 * 银联支付插件. Stand-in: the plugin is never installed here and cannot be downloaded or installed,
 * so startPay and checkPlugin answer -1 (plugin not found) and no payment is made.
 */
final class UnionPayHelper {
	private UnionPayHelper() {
	}

	static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
		return -1;
	}

	static int checkPlugin(Activity activity, String spId, String sysProvider, String tn, String mode) {
		return -1;
	}

	static void downloadPlugin(Activity activity) {
		Toast.makeText(activity, R.string.StubPayUnavailable, Toast.LENGTH_LONG).show();
	}

	static void installPlugin(Activity activity) {
		Toast.makeText(activity, R.string.StubPayUnavailable, Toast.LENGTH_LONG).show();
	}
}
