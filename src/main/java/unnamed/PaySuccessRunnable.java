/*
 * Runs on the pay activity's handler after the server confirms payment. It dismisses the check
 * dialog, sets result 1 and finishes the activity. It then opens BaseActivity with an ActionItem
 * of type 200003, buyok set to true, the target user id and the result code held by the dialog
 * listener.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.WeShopPayActivity;

final class PaySuccessRunnable implements Runnable {
    private PayCheckTask owner;

    PaySuccessRunnable(PayCheckTask task) {
        this.owner = task;
    }

    public final void run() {
        this.owner.dialog.dismiss();
        this.owner.owner.activity.setResult(1);
        this.owner.owner.activity.finish();
        Intent mainIntent = new Intent(this.owner.owner.activity.getBaseContext(), BaseActivity.class);
        ActionItem ai = new ActionItem();
        ai.actionType = 200003;
        mainIntent.putExtra("buyok", true);
        mainIntent.putExtra("toUID", WeShopPayActivity.getToUid(this.owner.owner.activity));
        mainIntent.putExtra("ActionItem", ai);
        // ResultCode is the value given to PayCheckDialogListener; the success path in
        // PayResultHandler does not add it.
        mainIntent.putExtra("ResultCode", this.owner.owner.resultCode);
        this.owner.owner.activity.startActivityForResult(mainIntent, 60234);
    }
}
