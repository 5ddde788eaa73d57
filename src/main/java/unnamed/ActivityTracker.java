package unnamed;

import android.app.Activity;

/**
 * 记录页面的创建、显示与离开
 */
final class ActivityTracker {
	private ActivityTracker() {
	}

	static void onCreate(Activity activity) {
		track(EventType.ACTIVITY_CREATE, activity);
	}

	static void onResume(Activity activity) {
		track(EventType.ACTIVITY_RESUME, activity);
	}

	static void onPause(Activity activity) {
		track(EventType.ACTIVITY_PAUSE, activity);
	}

	private static void track(EventType type, Activity activity) {
		StatsDispatcher.getInstance().sendMessage(2, type.getCode(), 0, activity.getClass().getName());
	}
}
