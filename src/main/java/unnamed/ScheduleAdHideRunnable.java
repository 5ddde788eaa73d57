/*
 * Schedules the activity's hide-ad runnable after delayShow seconds; a value of 5 posts it 5000 ms
 * later.
 */
package unnamed;

import com.pelnolin.client3207809.PhoneGap;

final class ScheduleAdHideRunnable implements Runnable {

	private AdLoadRunnable loader;

	ScheduleAdHideRunnable(AdLoadRunnable loadTask) {
		loader = loadTask;
	}

	public final void run() {
		loader.activity.handler
				.postDelayed(PhoneGap.getHideAdRunnable(loader.activity), loader.activity.adConfig.delayShow * 1000L);
	}
}
