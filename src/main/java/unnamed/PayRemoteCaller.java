package unnamed;

import android.app.Activity;
import android.os.Handler;

/**
 * 调用支付宝安全支付服务. Stand-in: the payment service is not installed here, so no payment starts
 * and false is returned. Only a test may set a result string, which is then handed to the handler
 * as the service's answer.
 */
final class PayRemoteCaller {
	private static String result;

	static void setResult(String serviceResult) {
		result = serviceResult;
	}

	boolean pay(String orderInfo, Handler callback, int what, Activity activity) {
		return call(orderInfo, callback, what, activity);
	}

	boolean call(String orderInfo, Handler callback, int what, Activity activity) {
		if (result == null) {
			return false;
		}
		callback.sendMessage(callback.obtainMessage(what, result));
		return true;
	}
}
