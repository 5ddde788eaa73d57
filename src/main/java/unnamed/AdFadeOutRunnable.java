/*
 * Fades the ad layout from opaque to transparent over one second, hides it, and counts down the
 * ad-closed latch that the loading thread waits on.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.pelnolin.client3207809.PhoneGap;

public final class AdFadeOutRunnable implements Runnable {
    private PhoneGap owner;

    public AdFadeOutRunnable(PhoneGap owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(1000L);
        owner.adLayout.startAnimation(fadeOut);
        owner.adLayout.setVisibility(View.GONE);
        PhoneGap.getAdClosedLatch().countDown();
    }
}
