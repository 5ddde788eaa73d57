/*
 * Touch listener that always returns false, so every event goes on to the view's normal handling;
 * it keeps no reference to the grid view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.view.CListGridView;

public final class NoOpTouchListener implements View.OnTouchListener {

	public NoOpTouchListener(CListGridView gridView) {	
	}

	public final boolean onTouch(View view, MotionEvent event) {
		return false;
	}
}
