/*
 * Touch listener on the page view. When the tip setting is on and the toolbar is showing, any
 * touch hides the toolbar and shows the two floating buttons instead. It also makes sure the
 * touched view has focus.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.HtmlModeActivity;

final class FocusTouchListener implements View.OnTouchListener {

	private HtmlModeSetupRunnable host;

	FocusTouchListener(HtmlModeSetupRunnable host) { this.host = host; }

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (this.host.task.activity.state.tipEnabled && HtmlModeActivity.getToolbar(this.host.task.activity).getVisibility() == View.VISIBLE) {
			HtmlModeActivity.getToolbar(this.host.task.activity).setVisibility(View.GONE);
			HtmlModeActivity.getFloatingBackButton(this.host.task.activity).setVisibility(View.VISIBLE);
			HtmlModeActivity.getFloatingToggleButton(this.host.task.activity).setVisibility(View.VISIBLE);
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_UP :
			case MotionEvent.ACTION_DOWN :
				// Down and up events ask for focus only when the view lacks it, so a focused view
				// is left as it is.
				if (!v.hasFocus()) {
					v.requestFocus();
				}
				break;
			default:
				break;
		}

		// Returning false leaves the event to the view's own touch handling.
		return false;
	}
}
