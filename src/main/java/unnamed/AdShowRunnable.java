/*
 * Builds the full-screen ad layout on the main thread: it sets the content root and creates a
 * centered vertical LinearLayout with the configured background. For ad types 0 and 1 it adds an
 * ImageView, attaches the layout to the ad container and starts the image load task, which
 * releases the ad-loaded latch when it finishes. Any other type releases that latch at once so the
 * loader thread does not stay blocked.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.PhoneGap;

final class AdShowRunnable implements Runnable {
	final AdLoadRunnable loader;

	AdShowRunnable(AdLoadRunnable loadTask) {
		loader = loadTask;
	}

	public final void run() {
		loader.activity.setContentView(PhoneGap.getContentRoot(loader.activity));
		loader.activity.adLayout = new LinearLayout(loader.activity);
		loader.activity.adLayout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		loader.activity.adLayout.setGravity(Gravity.CENTER);
		loader.activity.adLayout.setOrientation(LinearLayout.VERTICAL);
		loader.activity.adLayout.setBackgroundColor(loader.activity.adConfig.bgColor);
		// Only with shouldClose does a touch anywhere on the layout close the ad.
		if (loader.activity.adConfig.shouldClose == true) {
			loader.activity.adLayout
					.setOnTouchListener(new AdTouchDismissListener(this));
		}
		switch (loader.activity.adConfig.advType) {
		case 1:
		case 0:
			loader.activity.adImageView = new ImageView(loader.activity);
			loader.activity.adImageView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			loader.activity.adLayout.addView(loader.activity.adImageView);

			PhoneGap.getAdContainer(loader.activity).addView(loader.activity.adLayout);
			new AdImageLoadTask(loader.activity, loader.activity,
					loader.activity.adImageView, loader.activity.adConfig.actionItems).execute(new String[] { loader.activity.adConfig.imageUrl });
			break;
		default:
			PhoneGap.getAdLoadedLatch().countDown();
			break;
		}
	}
}
