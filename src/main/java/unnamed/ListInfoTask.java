/*
 * Fetches a list through ApiHelper.getFavList on a worker thread and shows it either in a new
 * BaseActivity or as a CListView inside the caller's container. The loading dialog opens in the
 * constructor and closes at the end of onPostExecute, so the task must be constructed on the UI
 * thread. loadListInfo stores its result in the listInfo field. onPostExecute reads that field,
 * which holds the same object that doInBackground returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.CListView;
import com.pelnolin.client32078094878.R;

public final class ListInfoTask extends AsyncTask {

    private Context context;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative container;
    private int mode;
    private ActionItem actionItem;
    private ActionOptions innerItem;
    private ListResult listInfo;
    private LoadingDialog progressDialog;
    private Intent intent;

    public ListInfoTask(Context context, ActionItem actionItem, int mode, ActionOptions innerItem, LayoutRelative ll, RelativeLayout.LayoutParams lpp)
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
     * On an exception the field stays as it was, null if nothing has loaded, and onPostExecute
     * later shows the generic error string.
     */
    private ListResult loadListInfo()
    {

        try
        {
            ListResult favList = ApiHelper.getFavList(this.context);
            listInfo = favList;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return listInfo;
    }

    protected final Object doInBackground(Object[] params)
    {
        return loadListInfo();
    }

    protected final void onPostExecute(Object resultObject)
    {
        ListResult taskResult = (ListResult)resultObject;
        // A null listInfo means the call threw or returned nothing. A non-null one whose
        // status.success is false shows the server's own message.
        if(listInfo != null)
        {
            if (listInfo.status.success) {
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("ListInfo", this.listInfo);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zoneId);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);

                    if (!this.actionItem.uiBack)
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    // Mode 1 needs context to be an Activity; 60234 is the request code handed
                    // back to it in onActivityResult.
                    if (this.mode == 0)
                        this.context.startActivity(this.intent);
                    else if (this.mode == 1)
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                } else {
                    CListView listView = new CListView(context);
                    listView.setLayoutParams(layoutParams);
                    // This bind takes the action item as well as the list, and it needs context to
                    // be a BaseActivity.
                    listView.bind((BaseActivity) context, actionItem, listInfo);
                    container.addView(listView);
                }
            } else {

                ActionLauncher.postActionMessage((Activity) this.context, listInfo.status.message, listInfo.status);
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
