/*
 * Tints a touched row with the pressed color on a down event. Any event other than down or move,
 * such as up or cancel, restores the normal list color.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client32078094878.R;

final class PressHighlightTouchListener implements View.OnTouchListener {

	PressHighlightTouchListener(FeedListAdapter2 adapter) {

	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
		} else if (event.getAction() != MotionEvent.ACTION_MOVE) {
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
		}

		// Returning false leaves the events for the view's click handling.
		return false;
	}
}
