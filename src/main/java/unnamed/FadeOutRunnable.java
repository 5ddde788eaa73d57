/*
 * Fades the activity's overlay view out over one second and marks it GONE.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.pelnolin.client3207809.HtmlModeActivity;

public final class FadeOutRunnable implements Runnable {

	private HtmlModeActivity activity;
	
	public FadeOutRunnable(HtmlModeActivity activity) { this.activity = activity; }
	
	@Override
	public final void run() {
		AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
		fade.setDuration(1000);
		HtmlModeActivity.getOverlayView(this.activity).startAnimation(fade);
		// Visibility is set right after the animation starts, not when it ends.
		HtmlModeActivity.getOverlayView(this.activity).setVisibility(View.GONE);
	}
}
