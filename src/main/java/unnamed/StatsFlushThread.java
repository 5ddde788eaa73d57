package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 上报已存的统计事件. There is no statistics server: the events go to the log. On exit the session
 * is marked exited.
 */
final class StatsFlushThread extends Thread {
	private final boolean exit;

	StatsFlushThread(boolean exit) {
		this.exit = exit;
	}

	@Override
	public void run() {
		List<String> batch;
		synchronized (StatsDispatcher.events) {
			batch = new ArrayList<String>(StatsDispatcher.events);
			StatsDispatcher.events.clear();
		}
		for (String event : batch) {
			Log.d("CNZZ", event);
		}
		if (exit) {
			synchronized (StatsSession.class) {
				StatsSession.exited = true;
			}
		}
	}
}
