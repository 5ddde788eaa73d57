/*
 * Touch listener for the floating back button, which can be dragged vertically and tapped. The
 * drag state lives in static fields of HtmlModeActivity: last raw Y, touch-down and dragged.
 * HtmlSlideTouchListener shares these fields, so the two buttons move together. A drag moves this
 * button and the floating toggle button to the same top and bottom. A tap without a drag goes back
 * in the WebView or asks whether to leave.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.HtmlModeActivity;
import com.pelnolin.client32078094878.R;

final class HtmlDragTouchListener implements View.OnTouchListener {

	final HtmlModeSetupRunnable host;

	HtmlDragTouchListener(HtmlModeSetupRunnable host) { this.host = host; }

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		boolean handled = true;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// DOWN records the start Y and clears the dragged flag; a later UP reads that flag
				// to tell a tap from a drag.
				HtmlModeActivity.setLastTouchY(this.host.task.activity, (int) event.getRawY());
				HtmlModeActivity.setTouchDown(this.host.task.activity, true);
				HtmlModeActivity.setDragged(this.host.task.activity, false);
				break;
			case MotionEvent.ACTION_MOVE:
				int screenY = (int) event.getRawY();
				// dy is measured from the last applied position, not from the touch-down point.
				// For example, a last Y of 400 and a raw Y of 420 give dy = 20.
				int dy = screenY - HtmlModeActivity.getLastTouchY(this.host.task.activity);
				int left = v.getLeft();
				int barLeft = HtmlModeActivity.getFloatingToggleButton(this.host.task.activity).getLeft();
				int top = v.getTop() + dy;
				int right = v.getRight();
				int barRight = HtmlModeActivity.getFloatingToggleButton(this.host.task.activity).getRight();
				int bottom = v.getBottom() + dy;

				// When dragging is off, the move is ignored, but the event is still consumed.
				if (!HtmlModeActivity.isDragEnabled(this.host.task.activity)) { break; }

				// only move once the finger travelled more than a few pixels
				if (Math.abs(top - v.getTop()) > 5 || Math.abs(bottom - v.getBottom()) > 5) {
					// Clamping keeps the button inside 0 to the drag limit. With a height of 80
					// and a limit of 1000, a bottom of 1030 becomes 1000 and the top becomes 920.
					if (top < 0) {
						top = 0;
						bottom = 0 + v.getHeight();
					}
					if (bottom > HtmlModeActivity.getDragLimitBottom(this.host.task.activity)) {
						bottom = HtmlModeActivity.getDragLimitBottom(this.host.task.activity);
						top = HtmlModeActivity.getDragLimitBottom(this.host.task.activity) - v.getHeight();
					}

					v.layout(left, top, right, bottom);
					// The toggle button keeps its own left and right but takes the same top and
					// bottom.
					HtmlModeActivity.getFloatingToggleButton(this.host.task.activity).layout(barLeft, top, barRight, bottom);
					// Last Y is updated only when a move is applied, so moves of 5 px or less add
					// up until they pass the threshold.
					HtmlModeActivity.setLastTouchY(this.host.task.activity, screenY);
					HtmlModeActivity.setDragged(this.host.task.activity, true);
				}
				break;
			case MotionEvent.ACTION_UP:
				// A tap with a WebView history goes back. Otherwise the exit prompt is shown. Every
				// touch is consumed, so the button's click listener does not act on it again.
				if (!HtmlModeActivity.hasDragged(this.host.task.activity)) {
					if (this.host.task.activity.webView.canGoBack()) {
						this.host.task.activity.webView.goBack();
						handled = true;
						break;
					}
					new AlertDialog
						.Builder(this.host.task.activity)
						.setIcon(R.drawable.icon32x32)
						.setTitle(R.string.prompt)
						.setMessage(R.string.warnstring5)
						.setPositiveButton(R.string.ensure, new HtmlDragConfirmListener(this))
						.setNegativeButton(R.string.cancel, new HtmlDragCancelListener(this))
						.show();
				} else {
					HtmlModeActivity.setTouchDown(this.host.task.activity, false);
				}
			default:
				break;
		}
		// This listener always returns true and consumes every event.
		return handled;
	}
}
