/*
 * Background job that sends the user's message for an order to the server's order argue endpoint
 * and acts on the returned status. On success it sets result code 60235 and finishes the activity.
 * On a failed status, or on any exception, it shows a toast on the UI thread with either the
 * server message or the exception text.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.WeShopArgueActivity;

import java.net.URLEncoder;

final class ArgueSubmitTask implements Runnable {
    private ArgueSubmitListener owner;

    ArgueSubmitTask(ArgueSubmitListener listener) {
        this.owner = listener;
    }

    public final void run() {
        try {
            // The URL joins the base URL, the order's action parameters, the URL-encoded message
            // text and then the common parameters; the message is read from the input view on this
            // worker thread.
            String url = ServerConfig.getBaseUrl(this.owner.activity, "") + "/weshop/order/WsOrderArgue." + ServerConfig.extension + "?" + WeShopArgueActivity.getOrderInfo(this.owner.activity).actionParam + "&msg=" + URLEncoder.encode(WeShopArgueActivity.getMessageInput(this.owner.activity).getText().toString()) + ServerConfig.getCommonParams(this.owner.activity);
            final ApiResult statusInfo = new ApiResult(NetworkHelper.getJsonWithCache(this.owner.activity, url, 0, true, false).getJsonObject("StatusInfo"));
            // The dialog is dismissed before the status is checked, so it closes on both the
            // success and the failed-status paths.
            WeShopArgueActivity.getProgressDialog(this.owner.activity).dismiss();
            if (statusInfo.success) {
                this.owner.activity.setResult(60235);
                this.owner.activity.finish();
                return;
            }
            // a toast has to be shown from the UI thread
            this.owner.activity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(owner.activity, statusInfo.message, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (final Exception e) {
            // Network, JSON and URL errors all land here; the dismiss is repeated inside the UI
            // runnable because the earlier dismiss may not have been reached.
            e.printStackTrace();
            this.owner.activity.runOnUiThread(new Runnable() {
                public void run() {
                    WeShopArgueActivity.getProgressDialog(owner.activity).dismiss();
                    // String.valueOf turns a null exception message into the text "null" rather
                    // than passing null to the toast.
                    Toast.makeText(owner.activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
