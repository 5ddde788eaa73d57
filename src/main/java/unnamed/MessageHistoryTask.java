/*
 * Loads the message history for the action parameter on a worker thread. It then shows the history
 * in a new BaseActivity or as a history-list view inside the caller's container. The constructor
 * shows a loading dialog, so it must run on the UI thread, and onPostExecute dismisses that dialog
 * after branching. Data flows from loadMessage into the message field, is returned through
 * doInBackground, and is checked for null and result.success before mode picks navigation or
 * inline display.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopMessageHistroyListView;
import com.pelnolin.client32078094878.R;

public final class MessageHistoryTask  extends AsyncTask {

    private Context context;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative container;
    private int mode;
    private ActionItem actionItem;
    private ActionOptions innerItem;
    private MessageInfo message;
    private LoadingDialog progressDialog;
    private Intent intent;

    public MessageHistoryTask(Context context, ActionItem actionItem, int mode, ActionOptions innerItem, LayoutRelative container, RelativeLayout.LayoutParams _layoutParams)
    {
        this.context = context;
        this.actionItem = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = _layoutParams;

        this.progressDialog = LoadingDialog.show(context);

        this.progressDialog.show();

    }


    /**
     * Sends actionParam with the fixed arguments 10 and 1 to getMsgHistoryList. An exception
     * leaves message at its prior value, null at first.
     */
    private MessageInfo loadMessage()
    {

        try
        {
            MessageInfo msgSubList = ApiHelper.getMsgHistoryList(this.context, this.actionItem.actionParam, 10, 1);
            message = msgSubList;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return message;
    }

    protected final Object doInBackground(Object[] params)
    {
        return loadMessage();
    }

    protected final void onPostExecute(Object resultObject)
    {
        MessageInfo taskResult = (MessageInfo)resultObject;
        if(taskResult != null)
        {
            if (taskResult.result.success) {
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("Message", message);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zoneId);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);

                    // With uiBack false the started screen is kept out of history; setFlags
                    // replaces any earlier flags.
                    if (!this.actionItem.uiBack)
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    // Mode 0 uses a plain start; mode 1 casts to Activity and uses request code
                    // 60234; larger modes build the Intent and stop.
                    if (this.mode == 0)
                        this.context.startActivity(this.intent);
                    else if (this.mode == 1)
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                } else {
                    WeShopMessageHistroyListView messageList = new WeShopMessageHistroyListView(context);
                    messageList.setLayoutParams(layoutParams);
                    // bind gets both the history and the action item, and it requires context to
                    // be a BaseActivity.
                    messageList.bind((BaseActivity) context, message, actionItem);
                    container.addView(messageList);
                }
            } else {

                // message is the same object as taskResult here, because doInBackground returned
                // that field, so its result holds the server's failure text.
                ActionLauncher.postActionMessage((BaseActivity) this.context, message.result.message, message.result);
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
