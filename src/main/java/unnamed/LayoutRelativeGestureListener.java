/*
 * Turns gestures on a sliding relative layout into state. A down event marks the layout touched
 * when sliding and touch are both enabled. A scroll is claimed only when it is a near-horizontal
 * rightward drag.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.pelnolin.client3207809.component.LayoutRelative;

public final class LayoutRelativeGestureListener extends GestureDetector.SimpleOnGestureListener {

	private LayoutRelative relative;

	public LayoutRelativeGestureListener(LayoutRelative layoutRelative) {
		relative = layoutRelative;
	}


	/* (非 Javadoc)
	 * @see android.view.GestureDetector.SimpleOnGestureListener#onDown(android.view.MotionEvent)
	 */
	@Override
	public final boolean onDown(MotionEvent e) {
		if (relative.slideEnabled && relative.touchEnabled) {
			LayoutRelative.setTouchDown(relative, true);
		}

		return super.onDown(e);
	}


	/* (非 Javadoc)
	 * @see android.view.GestureDetector.SimpleOnGestureListener#onScroll(android.view.MotionEvent, android.view.MotionEvent, float, float)
	 */
	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		boolean handled = false;
		if (e1 != null && e2 != null && relative.slideEnabled && relative.touchEnabled) {
			if (!LayoutRelative.isTouchDown(relative) && LayoutRelative.getListener(relative) != null) {
				LayoutRelative.getListener(relative);
			}

			// 向右滑动且纵向偏移较小
			if ( (e1.getX() - e2.getX() < 0 ? true : false) &&
				 Math.abs(e1.getY() - e2.getY()) < 6.0F) {
				// Example: e1 at x=100, y=50 and e2 at x=140, y=53 give -40 across and 3 down, so
				// the scroll counts as handled. Ending at y=60 instead would not count.
				handled = true;
			}
		}

		return handled;
	}

}
