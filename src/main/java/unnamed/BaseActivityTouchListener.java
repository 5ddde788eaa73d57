/*
 * Touch handler that asks the host activity to refresh its menu on every touch event. It returns
 * false, so the event is not consumed and normal handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.BaseActivity;

public final class BaseActivityTouchListener implements View.OnTouchListener {
	private BaseActivity activity;

	public BaseActivityTouchListener(BaseActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		this.activity.refreshMenu();
		return false;
	}
}
