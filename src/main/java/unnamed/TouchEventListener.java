package unnamed;

import android.view.MotionEvent;

/** Told of the touch events a view passes on. */
public interface TouchEventListener {
	void onTouchEvent(MotionEvent event);
}
