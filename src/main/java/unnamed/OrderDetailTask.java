/*
 * Fetches order details for the action parameter on a worker thread. It then opens BaseActivity
 * with them or embeds a WeShopOrderDetailPage in the caller's container. The constructor shows a
 * loading dialog and must run on the UI thread, and onPostExecute dismisses the dialog after
 * handling the result. loadOrderDetail stores and returns the data; onPostExecute checks it for
 * null and result.success, then uses mode to choose navigation or inline display.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopOrderDetailPage;
import com.pelnolin.client32078094878.R;

public final class OrderDetailTask extends AsyncTask
{
    private Context context;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative container;
    private int mode;
    private ActionItem actionItem;
    private ActionOptions innerItem;
    private OrderDetailInfo orderDetail;
    private LoadingDialog progressDialog;
    private Intent intent;

    public OrderDetailTask(Context context, ActionItem actionItem, int mode, ActionOptions innerItem, LayoutRelative parentContainer, RelativeLayout.LayoutParams _layoutParams)
    {
        this.context = context;
        this.actionItem = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = parentContainer;
        this.layoutParams = _layoutParams;

        this.progressDialog = LoadingDialog.show(context);

        this.progressDialog.show();
    }

    /**
     * actionParam is passed unchanged to getOrderDetails. An exception is printed and leaves
     * orderDetail at its prior value, null at first.
     */
    private OrderDetailInfo loadOrderDetail()
    {
        try
        {
            OrderDetailInfo orderDetails = ApiHelper.getOrderDetails(this.context, this.actionItem.actionParam);
            this.orderDetail = orderDetails;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return this.orderDetail;
    }

    protected final Object doInBackground(Object[] params)
    {
        return loadOrderDetail();
    }

    protected final void onPostExecute(Object resultObject)
    {
        OrderDetailInfo taskResult = (OrderDetailInfo)resultObject;
        if(taskResult != null)
        {
            // Null means the fetch threw and the generic error is shown; a non-null result with
            // success false relays the server's own message.
            if (taskResult.result.success) {
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("OrderDetailInfo", this.orderDetail);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zoneId);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);

                    // NO_HISTORY applies only when uiBack is false, and setFlags overwrites any
                    // earlier flags.
                    if (!this.actionItem.uiBack)
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    // Mode 1 casts context to Activity and uses request code 60234; modes above 1
                    // build the Intent and start nothing.
                    if (this.mode == 0)
                        this.context.startActivity(this.intent);
                    else if (this.mode == 1)
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                } else {
                    // A negative mode builds the detail page in place. bind needs context to be a
                    // BaseActivity.
                    WeShopOrderDetailPage orderDetailPage = new WeShopOrderDetailPage(context);
                    orderDetailPage.setLayoutParams(layoutParams);
                    orderDetailPage.bind((BaseActivity) context, orderDetail);
                    container.addView(orderDetailPage);
                }
            } else {

                // This failure path also casts context to BaseActivity.
                ActionLauncher.postActionMessage((BaseActivity) context, taskResult.result.message, taskResult.result);
            }
        }
        else {
            ActionLauncher.postActionMessage((Activity) this.context, this.context.getString(R.string.errorstring6), null);
        }
        this.progressDialog.dismiss();
        super.onPostExecute(taskResult);
    }
}
