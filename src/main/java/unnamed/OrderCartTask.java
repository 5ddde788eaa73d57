/*
 * Requests an order-cart confirmation on a worker thread by building the request URL itself, then
 * shows the result in a new BaseActivity or as a WeShopOrderCartView in the caller's container. On
 * success it first starts a ShopCartCountTask, and it keeps that task in a field so onCancelled
 * can cancel it. The constructor opens a loading dialog, so construction is done on the UI thread.
 * The dialog is dismissed in onPostExecute, or in onCancelled if the task is cancelled.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopOrderCartView;
import com.pelnolin.client32078094878.R;

public final class OrderCartTask extends AsyncTask {

    private Context context;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative container;
    private int mode;
    private ActionItem actionItem;
    private ActionOptions innerItem;
    private WsOrderCartConfirmInfo orderCartConfirm;
    private LoadingDialog progressDialog;
    private Intent intent;
    /**
     * Null until a successful onPostExecute creates and starts it; onCancelled checks for null
     * before cancelling.
     */
    private ShopCartCountTask followUpTask;

    public OrderCartTask(Context context, ActionItem actionItem, int mode, ActionOptions innerItem, LayoutRelative ll, RelativeLayout.LayoutParams lpp)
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


    private WsOrderCartConfirmInfo loadOrderCart()
    {

        try
        {
            Context ctx = context;
            String get_url = ServerConfig.getBaseUrl(ctx, "");
            // The URL is the base URL, then /weshop/order/WsOrderCartConfirm., the extension and
            // "?", then actionParam appended raw, then the common parameters. With actionParam
            // "a=1" the request reads ".../WsOrderCartConfirm.<ext>?a=1" followed by the common
            // parameters, so actionParam must already be query-string text.
            StringBuilder urlBuilder = new StringBuilder(String.valueOf(get_url)).append("/weshop/order/WsOrderCartConfirm.").append(ServerConfig.extension).append("?");
            String jsonstr = this.actionItem.actionParam;
            String url = urlBuilder + jsonstr + ServerConfig.getCommonParams(ctx);

            // The fetched JSON is wrapped directly in WsOrderCartConfirmInfo. Any exception from
            // the fetch or the parse leaves orderCartConfirm at its prior value, null at first.
            WsOrderCartConfirmInfo orderCart = new WsOrderCartConfirmInfo(NetworkHelper.getJsonWithCache(ctx, url, 0, true, false));
            this.orderCartConfirm = orderCart;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return this.orderCartConfirm;
    }

    protected final Object doInBackground(Object[] params)
    {
        return loadOrderCart();
    }

    protected final void onPostExecute(Object resultObject)
    {
        WsOrderCartConfirmInfo taskResult = (WsOrderCartConfirmInfo)resultObject;
        if(taskResult != null)
        {
            if (taskResult.result.success) {
                // The cart count refresh runs only after a successful confirm and before
                // navigation, so it starts whatever the mode is.
                followUpTask = new ShopCartCountTask(context,null,null,false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    // executeOnExecutor exists only from Honeycomb on. The refresh runs on the
                    // shared AsyncTask pool.
                    followUpTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    followUpTask.execute();
                }
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("WsOrderCartConfirmInfo", this.orderCartConfirm);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zoneId);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);

                    if (!this.actionItem.uiBack)
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    // Mode 1 uses request code 60123 here, which differs from the 60234 used by
                    // the other tasks.
                    if (this.mode == 0)
                        this.context.startActivity(this.intent);
                    else if (this.mode == 1)
                        ((Activity) this.context).startActivityForResult(this.intent, 60123);
                } else {
                    WeShopOrderCartView orderCartView = new WeShopOrderCartView(context);
                    orderCartView.setLayoutParams(layoutParams);
                    // Inline display binds the confirm data to the new view, and it needs context
                    // to be a BaseActivity.
                    orderCartView.bind((BaseActivity) context,orderCartConfirm);
                    container.addView(orderCartView);
                }
            } else {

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
    /**
     * AsyncTask calls this instead of onPostExecute after cancel. It closes the dialog opened in
     * the constructor and interrupts the cart-count task if one was started.
     */
    protected void onCancelled()
    {
        if (this.followUpTask != null) {
            this.followUpTask.cancel(true);
        }
        this.progressDialog.dismiss();
        super.onCancelled();
    }
}
