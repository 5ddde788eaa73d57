/*
 * Touch handler that cancels the pending hide of main's tip view and hides the view at once.
 * Returning true consumes every touch on the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.main;

public final class OverlayTouchListener implements View.OnTouchListener {
	private main activity;

	public OverlayTouchListener(main activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		main.getHandler().removeCallbacks(
				main.getHideRunnable(activity));
		main.getTipView(activity).setVisibility(View.GONE);
		return true;
	}
}
