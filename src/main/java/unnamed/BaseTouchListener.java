/*
 * Forwards every touch event to the activity's refreshMenu, ignoring the event's type and
 * coordinates.
 */
package unnamed;

import android.view.MotionEvent;

import com.pelnolin.client3207809.BaseActivity;

public final class BaseTouchListener implements MotionEventListener
{
    private BaseActivity activity;

    public BaseTouchListener(BaseActivity a)
    {
        activity = a;
    }

    public final void onTouchEvent(MotionEvent event)
    {
        activity.refreshMenu();
    }
}
