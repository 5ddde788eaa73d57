package unnamed;

import android.content.Context;

/**
 * 统计会话状态 (its class is the lock of ApiHelper.initStats)
 */
final class StatsSession {
	static boolean started;
	static boolean exited;
	static long startTime;
	static Context appContext;

	private StatsSession() {
	}
}
