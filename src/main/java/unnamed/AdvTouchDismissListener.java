/*
 * On any touch of the advert view, cancels the pending runnable from getHideAdvRunnable and hides
 * the view at once; returning true consumes the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.HtmlModeActivity;

final class AdvTouchDismissListener implements android.view.View.OnTouchListener
{

    private StartupTask task;

    AdvTouchDismissListener(StartupTask s)
    {
        task = s;
    }

    public final boolean onTouch(View arg0, MotionEvent arg1)
    {
        task.activity.handler.removeCallbacks(HtmlModeActivity.getHideAdvRunnable(task.activity));
        HtmlModeActivity.getAdvView(task.activity).setVisibility(View.GONE);
        return true;
    }

}
