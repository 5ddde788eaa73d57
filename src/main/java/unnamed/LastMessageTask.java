/*
 * Loads recent messages on a worker thread, then either opens BaseActivity with them or adds a
 * message-list view to a caller-supplied container, depending on mode. The constructor shows a
 * loading dialog at once, so the task must be built on the UI thread. doInBackground delegates to
 * loadLastMessage. Its result, which is null when the call threw, reaches onPostExecute. That
 * method branches on null, on the server's success flag and on mode, and finishes by dismissing
 * the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopMessageLastListView;
import com.pelnolin.client32078094878.R;

public final class LastMessageTask extends AsyncTask {

    private Context context;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative container;
    private int mode;
    private ActionItem actionItem;
    private ActionOptions innerItem;
    private LastMsgInfo lastMessage;
    private LoadingDialog progressDialog;
    private Intent intent;

    /**
     * mode selects the outcome: 0 starts BaseActivity, 1 starts it for a result through the
     * Activity, other non-negative values build the Intent without starting it, and negative
     * values add a view to ll with lpp; only the negative path reads ll and lpp.
     */
    public LastMessageTask(Context context, ActionItem actionItem, int mode, ActionOptions innerItem, LayoutRelative ll, RelativeLayout.LayoutParams lpp)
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
     * Exceptions are printed and swallowed, so the field keeps its prior value (null on a first
     * run), which onPostExecute turns into the generic error message.
     */
    private LastMsgInfo loadLastMessage()
    {

        try
        {
            LastMsgInfo msgLastList = ApiHelper.getMsgLastList(this.context, 20, 1);
            lastMessage = msgLastList;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return lastMessage;
    }

    protected final Object doInBackground(Object[] params)
    {
        return loadLastMessage();
    }

    protected final void onPostExecute(Object resultObject)
    {
        LastMsgInfo taskResult = (LastMsgInfo)resultObject;
        if(taskResult != null)
        {
            if (taskResult.result.success) {
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("LastMsgItemInfo", lastMessage);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zoneId);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);

                    // setFlags replaces any flags already on the Intent; NO_HISTORY keeps the
                    // started screen off the back stack once the user leaves it.
                    if (!this.actionItem.uiBack)
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    // The mode 1 branch casts context to Activity; 60234 is the request code the
                    // caller later receives in onActivityResult.
                    if (this.mode == 0)
                        this.context.startActivity(this.intent);
                    else if (this.mode == 1)
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                } else {
                    // bind receives context cast to BaseActivity, so inline display needs one.
                    WeShopMessageLastListView messageList = new WeShopMessageLastListView(context);
                    messageList.setLayoutParams(layoutParams);
                    messageList.bind((BaseActivity) context, lastMessage);
                    container.addView(messageList);
                }
            } else {

                // The server replied but reported failure, so its own message and result object
                // are passed on.
                ActionLauncher.postActionMessage((Activity) this.context, taskResult.result.message, taskResult.result);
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
