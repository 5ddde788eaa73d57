/*
 * Handler on the pay activity that processes a payment result string delivered with what == 1. It
 * extracts the braced result status and verifies the signature with the pay result's sign key. It
 * then either finishes with a success result and opens BaseActivity, or shows an alert with the
 * error string for that status. Messages with other codes go straight to the base handler.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.WeShopPayActivity;
import com.pelnolin.client32078094878.R;

public final class PayResultHandler extends Handler {
    private WeShopPayActivity activity;

    public PayResultHandler(WeShopPayActivity a) {
        this.activity = a;
    }

    /**
     * Any exception caught by the outer try is printed and swallowed, and super.handleMessage is
     * then skipped; this includes a ClassCastException when msg.obj is not a String.
     */
    public final void handleMessage(Message msg) {
        try {
            String resultInfo = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    // onPayResult runs before parsing, so it is called even when the result string
                    // is malformed.
                    this.activity.onPayResult();
                    try {
                        // status is the "{...}" part following "resultStatus="
                        int start = resultInfo.indexOf("resultStatus=") + "resultStatus=".length();
                        // For example, "resultStatus={4006};memo=x" gives a start at the brace,
                        // and the substring runs through the first closing brace, giving "{4006}".
                        // A missing closing brace makes substring throw, and the inner catch
                        // handles it.
                        String status = resultInfo.substring(start, resultInfo.indexOf("}", start) + 1);
                        // A checkSign value of 1 stops processing with a sign-check alert before
                        // the status is used.
                        if (new SignChecker(resultInfo).checkSign(WeShopPayActivity.getPayResult(this.activity).signKey) == 1) {
                            ApiHelper.showAlert(this.activity, this.activity.getString(R.string.prompt), this.activity.getResources().getString(R.string.check_sign_failed), android.R.drawable.ic_dialog_alert);
                            break;
                        }
                        // The error text is looked up by name, so "{4006}" maps to
                        // alpay_error_4006. When no such string exists, getIdentifier returns 0
                        // and getString then throws into the catch below.
                        int identifier = this.activity.getResources().getIdentifier("alpay_error_" + status.substring(1, status.length() - 1), "string", this.activity.getPackageName());
                        if (status.equals("{9000}")) {
                            // The result code is 60235 only when the activity was started with
                            // that request code; otherwise it is 1.
                            if (WeShopPayActivity.getRequestCode(this.activity) != 60235) {
                                this.activity.setResult(1);
                            } else {
                                this.activity.setResult(60235);
                            }
                            this.activity.finish();
                            // This intent matches PaySuccessRunnable's but has no ResultCode
                            // extra.
                            Intent mainIntent = new Intent(this.activity.getBaseContext(), BaseActivity.class);
                            ActionItem ai = new ActionItem();
                            ai.actionType = 200003;
                            mainIntent.putExtra("buyok", true);
                            mainIntent.putExtra("toUID", WeShopPayActivity.getToUid(this.activity));
                            mainIntent.putExtra("ActionItem", ai);
                            this.activity.startActivityForResult(mainIntent, 60234);
                            break;
                        }
                        ApiHelper.showAlert(this.activity, this.activity.getString(R.string.prompt), this.activity.getString(identifier), R.drawable.infoicon);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // When parsing or lookup fails, the raw result string is shown.
                        ApiHelper.showAlert(this.activity, this.activity.getString(R.string.prompt), resultInfo, R.drawable.infoicon);
                        break;
                    }
            }
            super.handleMessage(msg);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
