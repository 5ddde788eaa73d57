/*
 * Startup sequence for the web page activity. It decides whether the advert may appear by
 * comparing the saved last popup time plus blockMinutes with now. For types 0 and 1 it starts
 * loading an advert image; in every other case it counts the startup latch down itself. Once the
 * latch opens, it posts AdvShowRunnable and records the time when shouldShowPopup allows, then
 * always posts HtmlModeSetupRunnable.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.pelnolin.client3207809.HtmlModeActivity;
import com.pelnolin.client32078094878.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class StartupTask implements Runnable
{

    final HtmlModeActivity activity;

    public StartupTask(HtmlModeActivity act)
    {
        activity = act;
    }

    public final void run()
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentDate = new Date();

        SharedPreferences loginPreferences = activity.getSharedPreferences(
                "login",
                Activity.MODE_PRIVATE);
        HtmlModeActivity.setPrefsStore(activity, new PrefsStore(loginPreferences));
        try
        {
            if (activity.advInfo != null)
            {
                if (activity.advInfo.shouldClose)
                {
                    HtmlModeActivity.getAdvView(activity).setOnTouchListener(new AdvTouchDismissListener(this));
                }

                // With no saved time, the default lies far in the past, so the first launch
                // qualifies.
                Date lastAdvPopupDate = format.parse(HtmlModeActivity.getPrefsStore(activity).getString(
                        "LastAdvPopupDate", "1900-01-01 00:00:00"));

                int advInterval = activity.advInfo.blockMinutes;

                // blockMinutes is converted to milliseconds, e.g. 30 minutes adds 1,800,000 ms;
                // the advert qualifies only after that span has passed since the last popup.
                lastAdvPopupDate.setTime(lastAdvPopupDate.getTime() + advInterval * 1000 * 60);

                if (lastAdvPopupDate.before(currentDate))
                {
                    switch (activity.advInfo.advType)
                    {
                        case 0:
                        case 1:
                            new IconLoadTask(activity, activity, (ImageView) activity.findViewById(R.id.advImg),
                                    activity.advInfo.actionItems).execute(new String[]
                            {
                                activity.advInfo.imageUrl
                            });
                            break;
                        default:
                            HtmlModeActivity.getStartupLatch().countDown();
                            break;
                    }
                }
                else
                {
                    HtmlModeActivity.getStartupLatch().countDown();
                }

            }
            else
            {
                HtmlModeActivity.getStartupLatch().countDown();
            }

            // await blocks the calling thread until the latch reaches zero; for types 0 and 1 that
            // countdown is not made here.
            HtmlModeActivity.getStartupLatch().await();

            if (HtmlModeActivity.shouldShowPopup(activity))
            {
                activity.handler.post(new AdvShowRunnable(this));
                HtmlModeActivity.getPrefsStore(activity).putString("LastAdvPopupDate", format.format(currentDate));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // This is outside the try, so the page is set up even if parsing the saved time or waiting
        // throws.
        activity.handler.post(new HtmlModeSetupRunnable(this));
    }
}
