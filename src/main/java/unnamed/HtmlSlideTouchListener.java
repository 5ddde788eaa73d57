/*
 * Touch listener for the floating toggle button. It uses the same vertical drag logic as
 * HtmlDragTouchListener and moves the floating back button along with it. A tap while the toolbar
 * is hidden brings the toolbar back and hides both floating buttons, which undoes
 * FocusTouchListener's switch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.HtmlModeActivity;

final class HtmlSlideTouchListener implements View.OnTouchListener {

	private HtmlModeSetupRunnable host;

	HtmlSlideTouchListener(HtmlModeSetupRunnable host) { this.host = host; }

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				HtmlModeActivity.setLastTouchY(this.host.task.activity, (int) event.getRawY());
				HtmlModeActivity.setDragged(this.host.task.activity, false);
				HtmlModeActivity.setTouchDown(this.host.task.activity, true);
				break;
			case MotionEvent.ACTION_MOVE:
				int screenY = (int) event.getRawY();
				int dy = screenY - HtmlModeActivity.getLastTouchY(this.host.task.activity);
				// Here the back button is the partner, so left and right are its edges, while
				// barLeft and barRight are this view's edges.
				int left = HtmlModeActivity.getFloatingBackButton(this.host.task.activity).getLeft();
				int barLeft = v.getLeft();
				int top = v.getTop() + dy;
				int right = HtmlModeActivity.getFloatingBackButton(this.host.task.activity).getRight();
				int barRight = v.getRight();
				int bottom = v.getBottom() + dy;

				// When dragging is disabled, a move does nothing.
				if (!HtmlModeActivity.isDragEnabled(this.host.task.activity)) { break; }

				// only move once the finger travelled more than a few pixels
				if (Math.abs(top - v.getTop()) > 5 || Math.abs(bottom - v.getBottom()) > 5) {
					if (top < 0) {
						top = 0;
						bottom = 0 + v.getHeight();
					}
					if (bottom > HtmlModeActivity.getDragLimitBottom(this.host.task.activity)) {
						bottom = HtmlModeActivity.getDragLimitBottom(this.host.task.activity);
						top = HtmlModeActivity.getDragLimitBottom(this.host.task.activity) - v.getHeight();
					}

					v.layout(barLeft, top, barRight, bottom);
					// Both buttons get the clamped top and bottom so they stay level.
					HtmlModeActivity.getFloatingBackButton(this.host.task.activity).layout(left, top, right, bottom);
					HtmlModeActivity.setLastTouchY(this.host.task.activity, screenY);
				}
				break;
			case MotionEvent.ACTION_UP:
				// The toolbar is restored only when it is not visible already and the dragged flag
				// is clear.
				if (!HtmlModeActivity.hasDragged(this.host.task.activity) && HtmlModeActivity.getToolbar(this.host.task.activity).getVisibility() != View.VISIBLE) {
					HtmlModeActivity.getToolbar(this.host.task.activity).setVisibility(View.VISIBLE);
					HtmlModeActivity.getFloatingBackButton(this.host.task.activity).setVisibility(View.GONE);
					HtmlModeActivity.getFloatingToggleButton(this.host.task.activity).setVisibility(View.GONE);
				}
				// The touch-down flag is cleared on every UP here, whichever branch ran.
				HtmlModeActivity.setTouchDown(this.host.task.activity, false);
			default:
				break;
		}
		// Returning false lets the view's other handlers see the same events.
		return false;
	}
}
