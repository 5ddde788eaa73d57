/*
 * Closes the ad on any touch of its layout: cancels the scheduled hide, hides the layout and
 * releases the ad-closed latch. Returning true consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.PhoneGap;

final class AdTouchDismissListener implements View.OnTouchListener {
	private AdShowRunnable showTask;

	AdTouchDismissListener(AdShowRunnable showTask) {
		this.showTask = showTask;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		showTask.loader.activity.handler
				.removeCallbacks(PhoneGap.getHideAdRunnable(showTask.loader.activity));
		showTask.loader.activity.adLayout.setVisibility(View.GONE);

		PhoneGap.getAdClosedLatch().countDown();
		return true;
	}
}
