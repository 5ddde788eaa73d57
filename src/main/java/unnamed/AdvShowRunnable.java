/*
 * Shows the advert view with its configured background colour, then schedules the runnable from
 * getHideAdvRunnable after delayShow seconds converted to milliseconds, e.g. 5 becomes 5000.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.HtmlModeActivity;

final class AdvShowRunnable implements Runnable
{

    private StartupTask task;

    AdvShowRunnable(StartupTask s)
    {
        task = s;
    }

    public final void run()
    {

        HtmlModeActivity.getAdvView(task.activity).setBackgroundColor(task.activity.advInfo.bgColor);
        HtmlModeActivity.getAdvView(task.activity).setVisibility(View.VISIBLE);
        task.activity.handler.postDelayed(HtmlModeActivity.getHideAdvRunnable(task.activity),
                task.activity.advInfo.delayShow * 1000L);
    }

}
