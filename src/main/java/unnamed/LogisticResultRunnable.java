package unnamed;

import com.pelnolin.client3207809.view.WeShopLogisticView;

import java.text.ParseException;
import java.util.Date;

/**
 * Labels the tracking entries by day, refreshes the list and shows the time elapsed since the last
 * entry.
 */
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
        // Traces are walked in list order. The last-seen year, month and day are kept on the view,
        // so each new day gets exactly one label.
        if(result.status.success)
        {
            for(int i = 0; i < result.data.traces.size(); i++)
                try
                {
                    LogisticInfo loginfo = result.data.traces.get(i);
                    Date date = WeShopLogisticView.getDateFormat(loadTask.listener.view).parse(loginfo.time);
                    if(i == 0)
                    {
                        WeShopLogisticView.setLastYear(loadTask.listener.view, date.getYear());
                        WeShopLogisticView.setLastMonth(loadTask.listener.view, date.getMonth());
                        WeShopLogisticView.setLastDay(loadTask.listener.view, date.getDate());
                        // The label is the text between the first "-" and the first space, so
                        // "YYYY-MM-DD hh:mm" gives "MM-DD". The first entry keeps this raw label.
                        loginfo.dateLabel = loginfo.time.substring(1 + loginfo.time.indexOf("-"), loginfo.time.indexOf(" "));
                    } else
                    {
                        // Only the first entry of each day keeps a date label
                        if(WeShopLogisticView.getLastYear(loadTask.listener.view) == date.getYear() && WeShopLogisticView.getLastMonth(loadTask.listener.view) == date.getMonth() && WeShopLogisticView.getLastDay(loadTask.listener.view) == date.getDate())
                        {
                            loginfo.dateLabel = "";
                        } else
                        {
                            WeShopLogisticView.setLastYear(loadTask.listener.view, date.getYear());
                            WeShopLogisticView.setLastMonth(loadTask.listener.view, date.getMonth());
                            WeShopLogisticView.setLastDay(loadTask.listener.view, date.getDate());
                            loginfo.dateLabel = loginfo.time.substring(1 + loginfo.time.indexOf("-"), loginfo.time.indexOf(" "));
                        }
                        // A labelled entry becomes "today" when its date is the current date, and
                        // "yesterday" when its date plus one day is the current date.
                        if(!loginfo.dateLabel.equals(""))
                        {
                            Date date1 = new Date();
                            if(date.getYear() == date1.getYear() && date.getMonth() == date1.getMonth() && date.getDate() == date1.getDate())
                                loginfo.dateLabel = WeShopLogisticView.getActivity(loadTask.listener.view).getString(com.pelnolin.client32078094878.R.string.shoptoday);
                            CalendarDate calendardate = new CalendarDate(date);
                            calendardate.addDays(1);
                            if(calendardate.getYear() == date1.getYear() && calendardate.getMonth() == date1.getMonth() && calendardate.getDay() == date1.getDate())
                                loginfo.dateLabel = WeShopLogisticView.getActivity(loadTask.listener.view).getString(com.pelnolin.client32078094878.R.string.shopyesterday);
                        }
                    }
                }
                catch(ParseException parseexception)
                {
                    // A time that fails to parse affects only that entry, and the loop continues.
                    parseexception.printStackTrace();
                }

            WeShopLogisticView.getAdapter(loadTask.listener.view).setItems(result.data.traces);
            WeShopLogisticView.getAdapter(loadTask.listener.view).notifyDataSetChanged();
            try
            {
                // With an empty list the elapsed text is left unchanged.
                if(result.data.traces.size() > 0)
                {
                    Date date2 = new Date();
                    WeShopLogisticView.setLastYear(loadTask.listener.view, date2.getYear());
                    WeShopLogisticView.setLastMonth(loadTask.listener.view, date2.getMonth());
                    WeShopLogisticView.setLastDay(loadTask.listener.view, date2.getDate());
                    // The stored last-date fields are reset to today, and the last trace in the
                    // list is the reference time.
                    Date date3 = WeShopLogisticView.getDateFormat(loadTask.listener.view).parse(result.data.traces.get(-1 + result.data.traces.size()).time);
                    // Elapsed time since the oldest entry, as whole days plus remaining hours
                    long l = (date2.getTime() - date3.getTime()) / 1000L / 24L / 60L / 60L;
                    // These are the hours left after whole days, so 50 hours gives 2 for "#" and 2
                    // for "*".
                    long l1 = (date2.getTime() - date3.getTime()) / 1000L / 60L / 60L - l * 24L;
                    WeShopLogisticView.getElapsedText(loadTask.listener.view).setText(WeShopLogisticView.getActivity(loadTask.listener.view).getString(com.pelnolin.client32078094878.R.string.shoplogistic).replace("#", String.valueOf(l)).replace("*", String.valueOf(l1)));
                    return;
                }
            }
            catch(ParseException parseexception1)
            {
                parseexception1.printStackTrace();
            }
        } else
        {
            // A failed status posts a LogisticLoadTask instead of updating the list.
            WeShopLogisticView.getHandler(loadTask.listener.view).post(new LogisticLoadTask(this));
        }
    }

    final LogisticLoadRunnable loadTask;
    final LogisticResult result;
}
