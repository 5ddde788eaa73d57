/*
 * Applies a logistics result to the view on the handler's thread. For a successful status it gives
 * each trace a date label, puts the traces into the adapter and writes how long ago the last trace
 * in the list was. For a failed status it posts a LogisticFailedTask. The view's last-year,
 * last-month and last-day fields carry the previous trace's date from one loop pass to the next,
 * so the traces must be walked in list order.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopLogisticView;

import java.text.ParseException;
import java.util.Date;

final class LogisticResultRunnable
  implements Runnable
{

    LogisticResultRunnable(LogisticLoadRunnable loadRunnable, LogisticResult logisticResult)
    {
        loadTask = loadRunnable;
        result = logisticResult;
    }

    @Override
    public final void run()
    {
        if(result.status.success)
        {
            for(int i = 0; i < result.data.traces.size(); i++)
                try
                {
                    LogisticInfo trace = result.data.traces.get(i);
                    // A time that fails to parse throws ParseException, which the catch below
                    // prints; that trace keeps whatever dateLabel it had and the loop goes on with
                    // the next one.
                    Date date = WeShopLogisticView.getDateFormat(loadTask.listener.view).parse(trace.time);
                    if(i == 0)
                    {
                        // Date.getYear and getMonth give years since 1900 and months from 0, but
                        // only equality is tested here, so these offsets never matter.
                        WeShopLogisticView.setLastYear(loadTask.listener.view, date.getYear());
                        WeShopLogisticView.setLastMonth(loadTask.listener.view, date.getMonth());
                        WeShopLogisticView.setLastDay(loadTask.listener.view, date.getDate());
                        // The label is the text between the first dash and the first space, so a
                        // time of the form year-MM-dd HH:mm yields MM-dd.
                        trace.dateLabel = trace.time.substring(1 + trace.time.indexOf("-"), trace.time.indexOf(" "));
                    } else
                    {
                        // Only the first entry of each day keeps a date label
                        if(WeShopLogisticView.getLastYear(loadTask.listener.view) == date.getYear() && WeShopLogisticView.getLastMonth(loadTask.listener.view) == date.getMonth() && WeShopLogisticView.getLastDay(loadTask.listener.view) == date.getDate())
                        {
                            trace.dateLabel = "";
                        } else
                        {
                            WeShopLogisticView.setLastYear(loadTask.listener.view, date.getYear());
                            WeShopLogisticView.setLastMonth(loadTask.listener.view, date.getMonth());
                            WeShopLogisticView.setLastDay(loadTask.listener.view, date.getDate());
                            trace.dateLabel = trace.time.substring(1 + trace.time.indexOf("-"), trace.time.indexOf(" "));
                        }
                        // Only a trace that starts a new day reaches this, and its label becomes
                        // the today string when its date equals the current date.
                        if(!trace.dateLabel.equals(""))
                        {
                            Date now = new Date();
                            if(date.getYear() == now.getYear() && date.getMonth() == now.getMonth() && date.getDate() == now.getDate())
                                trace.dateLabel = WeShopLogisticView.getActivity(loadTask.listener.view).getString(com.pelnolin.client32078094878.R.string.shoptoday);
                            // When the trace date plus one day matches today's year, month and
                            // day, the label becomes the yesterday string instead.
                            CalendarDate nextDay = new CalendarDate(date);
                            nextDay.addDays(1);
                            if(nextDay.getYear() == now.getYear() && nextDay.getMonth() == now.getMonth() && nextDay.getDay() == now.getDate())
                                trace.dateLabel = WeShopLogisticView.getActivity(loadTask.listener.view).getString(com.pelnolin.client32078094878.R.string.shopyesterday);
                        }
                    }
                }
                catch(ParseException e)
                {
                    e.printStackTrace();
                }

            WeShopLogisticView.getAdapter(loadTask.listener.view).setItems(result.data.traces);
            WeShopLogisticView.getAdapter(loadTask.listener.view).notifyDataSetChanged();
            try
            {
                // With no traces the elapsed text is left unchanged.
                if(result.data.traces.size() > 0)
                {
                    // After labeling, the last-date fields are set to the current date.
                    Date now = new Date();
                    WeShopLogisticView.setLastYear(loadTask.listener.view, now.getYear());
                    WeShopLogisticView.setLastMonth(loadTask.listener.view, now.getMonth());
                    WeShopLogisticView.setLastDay(loadTask.listener.view, now.getDate());
                    Date lastTraceDate = WeShopLogisticView.getDateFormat(loadTask.listener.view).parse(result.data.traces.get(-1 + result.data.traces.size()).time);
                    // Elapsed time since the oldest entry, as whole days plus remaining hours
                    long days = (now.getTime() - lastTraceDate.getTime()) / 1000L / 24L / 60L / 60L;
                    // Hours are the remainder after whole days: 50 hours elapsed gives days 2 and
                    // hours 50 - 2 * 24 = 2, and the two numbers replace # and * in the
                    // shoplogistic string.
                    long hours = (now.getTime() - lastTraceDate.getTime()) / 1000L / 60L / 60L - days * 24L;
                    WeShopLogisticView.getElapsedText(loadTask.listener.view).setText(WeShopLogisticView.getActivity(loadTask.listener.view).getString(com.pelnolin.client32078094878.R.string.shoplogistic).replace("#", String.valueOf(days)).replace("*", String.valueOf(hours)));
                    return;
                }
            }
            catch(ParseException e)
            {
                e.printStackTrace();
            }
        } else
        {
            // A failed status posts a LogisticFailedTask instead of updating the list.
            WeShopLogisticView.getHandler(loadTask.listener.view).post(new LogisticFailedTask(this));
        }
    }

    final LogisticLoadRunnable loadTask;
    final LogisticResult result;
}
