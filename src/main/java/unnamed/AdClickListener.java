/*
 * Handles a tap on the ad image. It launches the first action item of the loading task, cancels
 * the pending auto-hide and hides the ad layout. It then releases the ad-closed latch so startup
 * can go on.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.PhoneGap;

final class AdClickListener implements View.OnClickListener {
	private AdImageLoadTask task;

	AdClickListener(AdImageLoadTask task) {
		this.task = task;
	}

	public final void onClick(View xview) {
		int count = task.ads.size();
		// With an empty action list the tap does nothing and the latch is left held.
		if (count > 0) {
			ActionItem actionItem = (ActionItem) task.ads.get(0);
			ActionLauncher.startAction(task.owner, actionItem, null);
			task.owner.handler.removeCallbacks(PhoneGap.getHideAdRunnable(task.owner));
			task.owner.adLayout.setVisibility(View.GONE);
			PhoneGap.getAdClosedLatch().countDown();
		}
	}
}
