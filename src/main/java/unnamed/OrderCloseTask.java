/*
 * Closes an order through the server on a worker thread and, when asked to, reloads the order list
 * afterwards. onPostExecute then either hands the refreshed orders to the activity's back listener
 * or ends the activity with a result code. The context must be a BaseActivity, and because the
 * loading dialog opens in the constructor, construction happens on the UI thread. Only closeResult
 * decides success; order is just the optional reload.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

public final class OrderCloseTask extends AsyncTask {

    private BaseActivity activity;
    private ActionItem actionItem;
    private OrderListInfo order;
    private LoadingDialog progressDialog;
    private ApiResult closeResult;
    private String orderId;

    public OrderCloseTask(Context context, ActionItem actionItem, String orderId)
    {
        // This cast requires a BaseActivity; the field is later used for the back listener,
        // setResult and finish.
        this.activity = (BaseActivity) context;
        this.actionItem = actionItem;
        this.orderId = orderId;
        this.progressDialog = LoadingDialog.show(context);

        this.progressDialog.show();

    }


    private ApiResult closeOrder()
    {

        try
        {
            BaseActivity currentActivity = this.activity;
            Context context = currentActivity;
            String get_url = ServerConfig.getBaseUrl(context, "");
            // Same URL pattern as the cart confirm request, with actionParam appended raw after
            // "?" and the common parameters added last.
            StringBuilder stringBuilder1 = new StringBuilder(String.valueOf(get_url)).append("/weshop/order/WsOrderClose.").append(ServerConfig.extension).append("?");
            String actionParam = this.actionItem.actionParam;
            String url = stringBuilder1 + actionParam + ServerConfig.getCommonParams(context);

            // Only the StatusInfo object of the response is parsed into the ApiResult.
            ApiResult orderClose = new ApiResult(NetworkHelper.getJsonWithCache(currentActivity, url, 0, true, false).getJsonObject("StatusInfo"));
            this.closeResult = orderClose;
            // The list is reloaded with orderId as the query only after a successful close when
            // flag is set and orderId is non-empty; otherwise order stays null. If the reload
            // throws, closeResult is already set, so success is still reported.
            if (closeResult.success && actionItem.flag && orderId != null && !orderId.equals("")) {
                OrderListInfo orderList = ApiHelper.getOrderList(this.activity, orderId, 20, 1);
                this.order = orderList;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return closeResult;
    }

    protected final Object doInBackground(Object[] params)
    {
        return closeOrder();
    }

    protected final void onPostExecute(Object resultObject)
    {
        ApiResult taskResult = (ApiResult)resultObject;
        if(taskResult != null)
        {
            if (taskResult.success) {
                // With both a listener and flag, showOrders receives order, which is null if the
                // reload was skipped or failed. Otherwise the activity returns result code 60235
                // and finishes.
                if ((activity.backListener != null) && (actionItem.flag))
                    activity.backListener.showOrders(order);
                else {
                    activity.setResult(60235);
                    activity.finish();
                }
            } else {

                ActionLauncher.postActionMessage(this.activity, taskResult.message, taskResult);
            }
        }
        else
        {
            ActionLauncher.postActionMessage(activity, (this.activity.getString(R.string.errorstring6)), null);
        }
        this.progressDialog.dismiss();
        super.onPostExecute(taskResult);
    }
}
