/*
 * Background job that asks the server whether the trade was paid, sending the trade id and the
 * trade id list read from the pay activity. If the request status succeeded and the result reports
 * the trade as paid, it posts PaySuccessRunnable to the activity's handler; otherwise it posts
 * PayFailureRunnable. The listener and dialog are kept so that those runnables can use them.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.WeShopPayActivity;

final class PayCheckTask implements Runnable {
    final PayCheckDialogListener owner;
    final DialogInterface dialog;

    PayCheckTask(PayCheckDialogListener listener, DialogInterface dialogInterface) {
        this.owner = listener;
        this.dialog = dialogInterface;
    }

    public final void run() {
        try {
            String url = ServerConfig.getBaseUrl(this.owner.activity, "") + "/weshop/order/WsOrderPayCheck." + ServerConfig.extension + "?TID=" + WeShopPayActivity.getTradeId(this.owner.activity) + "&TIDs=" + WeShopPayActivity.getTradeIds(this.owner.activity) + ServerConfig.getCommonParams(this.owner.activity);
            PayCheckResult payCheckResult = new PayCheckResult(NetworkHelper.getJsonWithCache(this.owner.activity, url, 0, true, false));
            // Both flags must be true; a successful request for an unpaid trade still takes the
            // failure path.
            if (payCheckResult.status.success && payCheckResult.paid) {
                WeShopPayActivity.getHandler(this.owner.activity).post(new PaySuccessRunnable(this));
            } else {
                WeShopPayActivity.getHandler(this.owner.activity).post(new PayFailureRunnable(this));
            }
        } catch (Exception e) {
            // On an exception only the stack trace is printed, and neither runnable is posted.
            e.printStackTrace();
        }
    }
}
