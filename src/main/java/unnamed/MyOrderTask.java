/*
 * Loads an order list for the action parameter and presents it either in a new BaseActivity or as
 * an order view in the caller's container. Before the fetch, the constructor derives a hint string
 * from the parameter's last character and shows the loading dialog, so it runs on the UI thread.
 * The list passes from loadMyOrder through doInBackground to onPostExecute. There the hint travels
 * with it, either as an Intent extra or as a bind argument, and the dialog is dismissed at the
 * end.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.LayoutRelative;
import com.pelnolin.client3207809.view.WeShopMyOrderView;
import com.pelnolin.client32078094878.R;

public final class MyOrderTask extends AsyncTask {

    private Context context;
    private RelativeLayout.LayoutParams layoutParams;
    private LayoutRelative container;
    private int mode;
    private ActionItem actionItem;
    private ActionOptions innerItem;
    private OrderListInfo order;
    private LoadingDialog progressDialog;
    private Intent intent;
    /**
     * Stays null when actionParam is null or empty; otherwise the constructor sets it, and it
     * reaches both the Intent and bind.
     */
    private String hintStr = null;

    public MyOrderTask(Context context, ActionItem actionItem, int mode, ActionOptions innerItem, LayoutRelative ll, RelativeLayout.LayoutParams lpp)
    {
        this.context = context;
        this.actionItem = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = ll;
        this.layoutParams = lpp;

        // the last digit of the action parameter selects the hint text
        if (actionItem.actionParam != null && !actionItem.actionParam.equals("")) {
            // substring keeps only the final character, so a parameter ending in 4 gives statu 4
            // and warnstring20. A final character that is not a digit makes parseInt throw
            // NumberFormatException out of the constructor, before the dialog is created.
            int statu = Integer.parseInt(actionItem.actionParam.substring(actionItem.actionParam.length() - 1));
            switch (statu) {
                case 3:
                    hintStr = context.getResources().getString(R.string.warnstring18);
                    break;
                case 4:
                    hintStr = context.getResources().getString(R.string.warnstring20);
                    break;
                case 5:
                    hintStr = context.getResources().getString(R.string.warnstring19);
                    break;
                case 6:
                    hintStr = context.getResources().getString(R.string.warnstring21);
                    break;
                case 8:
                    hintStr = context.getResources().getString(R.string.warnstring22);
                    break;
                // Digits without their own case, namely 0, 1, 2, 7 and 9, fall back to sign_empty.
                default:
                    hintStr = context.getResources().getString(R.string.sign_empty
                    );
                    break;
            }
        }
        this.progressDialog = LoadingDialog.show(context);

        this.progressDialog.show();

    }


    private OrderListInfo loadMyOrder()
    {

        try
        {
            // The same actionParam that chose the hint is sent to getOrderList with fixed
            // arguments 20 and 1. An exception leaves order null on a first run.
            OrderListInfo orderList = ApiHelper.getOrderList(this.context, this.actionItem.actionParam, 20, 1);
            order = orderList;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return order;
    }

    protected final Object doInBackground(Object[] params)
    {
        return loadMyOrder();
    }

    protected final void onPostExecute(Object resultObject)
    {
        OrderListInfo taskResult = (OrderListInfo)resultObject;
        if(taskResult != null)
        {
            if (taskResult.result.success) {
                if (this.mode >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("Order", this.order);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zoneId);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    // hintStr may be null here when actionParam was null or empty.
                    this.intent.putExtra("hintStr", this.hintStr);

                    if (!this.actionItem.uiBack)
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    if (this.mode == 0)
                        this.context.startActivity(this.intent);
                    else if (this.mode == 1)
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                } else {
                    WeShopMyOrderView myOrderView = new WeShopMyOrderView(context);
                    myOrderView.setLayoutParams(layoutParams);
                    // bind also gets the hint and the raw action parameter, and it requires
                    // context to be a BaseActivity.
                    myOrderView.bind((BaseActivity) context, order, hintStr, this.actionItem.actionParam);
                    container.addView(myOrderView);
                }
            } else {

                // this.order is the object inside taskResult, so its result carries the server's
                // failure message and status.
                ActionLauncher.postActionMessage((BaseActivity) this.context, this.order.result.message, this.order.result);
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
