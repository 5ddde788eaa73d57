/*
 * Fetches logistics data for the action parameter on a worker thread. It then either opens
 * BaseActivity with it or embeds a WeShopLogisticView in the caller's container. A loading dialog
 * is shown from the constructor, which therefore runs on the UI thread, and it is dismissed when
 * onPostExecute finishes. The result travels from loadLogistic through doInBackground into
 * onPostExecute, which checks for null, then status.success, then mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopLogisticView;
import com.pelnolin.client32078094878.R;

public final class LogisticTask  extends AsyncTask {

    private Context context;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative container;
    private int mode;
    private ActionItem actionItem;
    private ActionOptions innerItem;
    private LogisticResult logistic;
    private LoadingDialog progressDialog;
    private Intent intent;

    public LogisticTask(Context context, ActionItem actionItem, int mode, ActionOptions innerItem, LayoutRelative ll, RelativeLayout.LayoutParams lpp)
    {
        this.context = context;
        this.actionItem = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = ll;
        this.layoutParams = lpp;

        this.progressDialog = LoadingDialog.show(context);

        this.progressDialog.show();

    }


    /**
     * actionParam goes to getLogisticInfo unchanged. An exception leaves logistic at its prior
     * value, null at first, which shows as the generic error.
     */
    private LogisticResult loadLogistic()
    {

        try
        {
            LogisticResult fvoLogisticInfo = ApiHelper.getLogisticInfo(this.context, this.actionItem.actionParam);
            logistic = fvoLogisticInfo;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return logistic;
    }

    protected final Object doInBackground(Object[] params)
    {
        return loadLogistic();
    }

    protected final void onPostExecute(Object resultObject)
    {
        LogisticResult taskResult = (LogisticResult)resultObject;
        if(taskResult != null)
        {
            // This result type carries its outcome in status rather than result. The success flag
            // chooses between showing the data and relaying the server's message.
            if (taskResult.status.success) {
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("LogisticInfo", this.logistic);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zoneId);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);

                    // NO_HISTORY, set only when uiBack is false, drops the started screen from the
                    // back stack once the user leaves it; setFlags overwrites any other flags.
                    if (!this.actionItem.uiBack)
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    if (this.mode == 0)
                        this.context.startActivity(this.intent);
                    else if (this.mode == 1)
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                } else {
                    // For negative mode the view is sized with the constructor's layout params,
                    // bound to the data, and appended to the container.
                    WeShopLogisticView logisticView = new WeShopLogisticView(context);
                    logisticView.setLayoutParams(layoutParams);
                    logisticView.bind((BaseActivity) context, logistic);
                    container.addView(logisticView);
                }
            } else {

                // This failure path casts context to BaseActivity, so the task needs one even just
                // to report an error.
                ActionLauncher.postActionMessage((BaseActivity) this.context, taskResult.status.message, taskResult.status);
            }
        }
        else
        {
            ActionLauncher.postActionMessage((Activity)this.context, this.context.getString(R.string.errorstring6), null);
        }
        this.progressDialog.dismiss();
        super.onPostExecute(taskResult);
    }
}
