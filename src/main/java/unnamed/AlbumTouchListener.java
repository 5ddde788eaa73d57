/*
 * Refreshes the menu on every touch and finishes the album when a press is released within 5
 * pixels of its down point on both axes. For example, down at (100,200) and up at (103,198) closes
 * it, while a release at (110,200) counts as a drag and is ignored.
 */
package unnamed;

import android.view.MotionEvent;

import com.pelnolin.client3207809.AlbumActivity;

public final class AlbumTouchListener implements MotionEventListener
{
    private AlbumActivity activity;

    public AlbumTouchListener(AlbumActivity a)
    {
        activity = a;
    }

    public final void onTouchEvent(MotionEvent event)
    {
        activity.refreshMenu();
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            AlbumActivity.setDownX(activity, event.getX());
            AlbumActivity.setDownY(activity, event.getY());
        }
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            if (Math.abs(AlbumActivity.getDownX(activity) - event.getX()) < 5.0f
                    && Math.abs(AlbumActivity.getDownY(activity) - event.getY()) < 5.0f)
            {
                activity.finish();
            }
        }
    }
}
