/*
 * Fetches logistics info for the tapped item on a worker thread, then hands the result to the
 * view's handler. A returned result is posted in a LogisticResultRunnable; an exception instead
 * posts an update that shows a network error.
 */
package unnamed;

import android.content.Context;

import com.pelnolin.client3207809.view.WeShopLogisticView;

final class LogisticLoadRunnable
  implements Runnable
{

    LogisticLoadRunnable(LogisticItemClickListener logisticitemclicklistener)
    {
        listener = logisticitemclicklistener;
    }

    @Override
    public final void run()
    {
        try
        {
            // The item's actionParam is the only request input besides the activity context.
            LogisticResult logisticresult = ApiHelper.getLogisticInfo((Context)WeShopLogisticView.getActivity(listener.view), listener.item.actionParam);
            // The progress dialog is dismissed on both the success and the exception path, before
            // anything is posted.
            WeShopLogisticView.getProgressDialog(listener.view).dismiss();
            WeShopLogisticView.getHandler(listener.view).post(new LogisticResultRunnable(this, logisticresult));
            return;
        }
        catch(Exception exception)
        {
            WeShopLogisticView.getProgressDialog(listener.view).dismiss();
            exception.printStackTrace();
            // As for a failed status, the list is emptied and a network error shown in its place.
            WeShopLogisticView.getHandler(listener.view).post(new Runnable() {
                public void run()
                {
                    WeShopLogisticView.updateLogistic(listener.view, WeShopLogisticView.getLogisticList(listener.view), WeShopLogisticView.getActivity(listener.view).getString(com.pelnolin.client32078094878.R.string.errorstring6));
                }
            });
            return;
        }
    }

    final LogisticItemClickListener listener;
}
