/*
 * Touch listener that gives the touched view focus on press or release if it does not already have
 * focus.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.main;

public final class FocusTouchListener2 implements View.OnTouchListener
{
	public FocusTouchListener2(main main)
	{
	}

	public final boolean onTouch(View view, MotionEvent event)
	{
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: 
		case MotionEvent.ACTION_UP: 
			if (!view.hasFocus()) {
				view.requestFocus();
			}
			break;
		}
		// Returning false leaves the event unconsumed, so the view's normal touch handling still
		// runs.
		return false;
	}
}
