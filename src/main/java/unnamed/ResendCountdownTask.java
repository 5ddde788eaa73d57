/*
 * Counts down on a background thread and drives the login view's send button. The button is
 * disabled before the start, relabeled with the seconds left on each tick, and re-enabled with the
 * resend text when the count ends.
 */
package unnamed;

import android.os.AsyncTask;

import com.pelnolin.client3207809.view.WeShopLoginView;

public final class ResendCountdownTask extends AsyncTask
{
    // Publishes the remaining seconds once per second, down to zero
    private Void countdown(Integer params[])
    {
        // The count includes zero, so a start of 60 publishes 61 values over about 61 seconds.
        for(int i = params[0].intValue(); i >= 0; i--)
        {
            publishProgress(new Integer[] {
                Integer.valueOf(i)
            });
            try
            {
                Thread.sleep(1000L);
            }
            catch(InterruptedException e)
            {
                // An interrupted sleep is only printed, and the loop moves on to the next value.
                e.printStackTrace();
            }
        }

        return null;
    }

    ResendCountdownTask(WeShopLoginView loginView)
    {
        super();
        view = loginView;
    }

    @Override
    protected final Object doInBackground(Object params[])
    {
        return countdown((Integer[])params);
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        WeShopLoginView.getSendButton(view).setEnabled(true);
        WeShopLoginView.getSendButton(view).setText(com.pelnolin.client32078094878.R.string.resend);
    }

    @Override
    protected final void onPreExecute()
    {
        WeShopLoginView.getSendButton(view).setEnabled(false);
    }

    @Override
    protected final void onProgressUpdate(Object values[])
    {
        Integer seconds[] = (Integer[])values;
        // Each # in the shoploginreg string is replaced by the seconds left.
        WeShopLoginView.getSendButton(view).setText(WeShopLoginView.getActivity(view).getString(com.pelnolin.client32078094878.R.string.shoploginreg).replace("#", String.valueOf(seconds[0])));
    }

    private WeShopLoginView view;
}
