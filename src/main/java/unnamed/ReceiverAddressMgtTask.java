package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopReceiverAddressMgtView;
import com.pelnolin.client32078094878.R;

/**
 * Loads the receiver address list in the background. It then launches BaseActivity with it, or
 * adds an address view into the given container.
 */
public final class ReceiverAddressMgtTask extends AsyncTask<Void, Void, ReceiverListResult>
{

    private LoadingDialog progressDialog;
    private Context context;
    private ReceiverListResult receiverInfo;
    private Intent intent;
    private ActionItem actionItem;
    private int launchMode;
    private ActionOptions innerItem;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative container;

    @Override
    protected final ReceiverListResult doInBackground(Void[] params){
        return fetchReceiverInfo();
    }

    @Override
    protected final void onPostExecute(ReceiverListResult result)
    {
        ReceiverListResult addressListResult = result;
        // Null means the fetch threw on a fresh task, so the error-string message is shown.
        if (addressListResult != null){
            if (addressListResult.result.success){
                // Mode 0 starts the activity and 1 starts it for a result. A negative mode embeds
                // the address view; any other positive mode builds the intent but launches
                // nothing.
                if(launchMode>=0){
                    intent = new Intent(context,BaseActivity.class);
                    // receiverInfo is the same object as the result checked above.
                    intent.putExtra("ReceiverInfo",receiverInfo);
                    intent.putExtra("ActionItem",actionItem);
                    intent.putExtra("ZID",actionItem.zoneId);
                    intent.putExtra("ActionID",actionItem.actionId);
                    intent.putExtra("SourceID",actionItem.sourceId);
                    intent.putExtra("ActionParam", actionItem.actionParam);
                    intent.putExtra("InnerItem",innerItem);
                    // setFlags replaces all flags on the intent rather than adding to them.
                    if(!actionItem.uiBack){
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    if(launchMode == 0){
                        context.startActivity(this.intent);
                    }else if(launchMode == 1){
                        ((Activity)context).startActivityForResult(this.intent,60234);
                    }
                }else{
                    WeShopReceiverAddressMgtView receiverView = new WeShopReceiverAddressMgtView(context);
                    receiverView.setLayoutParams(layoutParams);
                    // This path needs context to be a BaseActivity; the message and for-result
                    // paths need an Activity.
                    receiverView.bind((BaseActivity)context,receiverInfo);
                    container.addView(receiverView);
                }
                progressDialog.dismiss();
                super.onPostExecute(addressListResult);
            }else{
                ActionLauncher.postActionMessage((Activity)context,addressListResult.result.message,addressListResult.result);
                progressDialog.dismiss();
                super.onPostExecute(addressListResult);
            }
        }else{
            ActionLauncher.postActionMessage((Activity)context,context.getString(R.string.errorstring6),null);
            progressDialog.dismiss();
            super.onPostExecute(addressListResult);
        }
    }

    public ReceiverAddressMgtTask(Context context,ActionItem item,int mode,ActionOptions innerItem,LayoutRelative layoutRelative,RelativeLayout.LayoutParams layoutParams)
    {
        super();
        this.context = context;
        this.actionItem = item;
        this.launchMode = mode;
        this.innerItem = innerItem;
        this.container = layoutRelative;
        this.layoutParams = layoutParams;
        // The loading dialog shows as soon as the task is constructed, before execute. Every
        // onPostExecute branch dismisses it.
        progressDialog = LoadingDialog.show(this.context);
        progressDialog.show();

    }

    /**
     * Exceptions are only logged, and the field is returned as it stands: null on a task that
     * never fetched.
     */
    private ReceiverListResult fetchReceiverInfo(){
        try{
            receiverInfo = ApiHelper.getReceiverList(this.context);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return receiverInfo;
    }
}
