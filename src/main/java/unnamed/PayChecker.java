package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.pelnolin.client32078094878.R;

/**
 * 检查支付宝安全支付服务是否已安装. Stand-in: it is not installed here (a toast says so); only a
 * test may set it installed.
 */
final class PayChecker {
	private static boolean installed;
	private final Activity activity;

	PayChecker(Activity activity) {
		this.activity = activity;
	}

	static void setInstalled(boolean value) {
		installed = value;
	}

	boolean check() {
		if (!installed) {
			Toast.makeText(activity, R.string.StubPayUnavailable, Toast.LENGTH_LONG).show();
		}
		return installed;
	}
}
