/*
 * Runs the startup ad sequence on a background thread, posting UI work to the activity handler and
 * blocking on two latches. An ad is shown only when the last popup time plus the configured block
 * minutes lies before now. After the ad-loaded latch opens, a shown ad gets its hide scheduled and
 * the time recorded. Then the splash load is posted, the thread waits on the ad-closed latch, and
 * finally opening the URL is posted.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnolin.client3207809.PhoneGap;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AdLoadRunnable implements Runnable {
	final PhoneGap activity;

	public AdLoadRunnable(PhoneGap activity) {
		this.activity = activity;
	}

	public final void run() {
		SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date currentTime = new Date();
		SharedPreferences settings = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		PhoneGap.setPrefsStore(activity, new PrefsStore(settings));
		try {
			if (activity.adConfig != null) {
				Date lastAdDisplay = currentDate.parse(
						PhoneGap.getPrefsStore(activity).getString("LastAdvPopupDate", "1900-01-01 00:00:00"));
				// Block minutes become milliseconds in int arithmetic: 30 minutes adds 1,800,000
				// ms.
				lastAdDisplay.setTime(lastAdDisplay.getTime()
						+ activity.adConfig.blockMinutes * 1000 * 60);
				if (lastAdDisplay.before(currentTime)) {
					activity.handler.post(new AdShowRunnable(this));
				} else {
					PhoneGap.getAdLoadedLatch().countDown();
				}
			} else {
				PhoneGap.getAdLoadedLatch().countDown();
			}
			PhoneGap.getAdLoadedLatch().await();
			if (PhoneGap.isAdShown(activity)) {	
				activity.handler.post(new ScheduleAdHideRunnable(this));
				PhoneGap.getPrefsStore(activity).putString("LastAdvPopupDate", currentDate.format(currentTime));
			} else {
				PhoneGap.getAdClosedLatch().countDown();
			}
			activity.handler.post(new LoadSplashRunnable(this));
			PhoneGap.getAdClosedLatch().await();
			activity.handler.post(new OpenUrlRunnable(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
