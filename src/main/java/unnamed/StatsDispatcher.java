package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 统计消息分发: 在后台线程里把事件存入待上报列表, 由 StatsFlushThread 取走.
 * Stand-in for the statistics SDK's dispatcher; events never leave the device.
 */
final class StatsDispatcher extends Handler {
	private static StatsDispatcher instance;
	/** Stored events, oldest first, until a flush. */
	static final List<String> events = new ArrayList<String>();
	private final AtomicInteger pending = new AtomicInteger();

	private StatsDispatcher(HandlerThread thread) {
		super(thread.getLooper());
	}

	static synchronized StatsDispatcher getInstance() {
		if (instance == null) {
			HandlerThread thread = new HandlerThread("CNZZ");
			thread.start();
			instance = new StatsDispatcher(thread);
		}
		return instance;
	}

	/** what 1: an event (obj = JSON array); 2: an activity event; 3: session start. */
	void sendMessage(int what, int arg1, int arg2, String obj) {
		pending.incrementAndGet();
		sendMessage(obtainMessage(what, arg1, arg2, obj));
	}

	boolean hasPendingMessages() {
		return pending.get() > 0;
	}

	@Override
	public void handleMessage(Message msg) {
		synchronized (events) {
			events.add(msg.what == 3 ? "SessionStart " + StatsSession.startTime : msg.arg1 + " " + msg.obj);
		}
		pending.decrementAndGet();
	}
}
