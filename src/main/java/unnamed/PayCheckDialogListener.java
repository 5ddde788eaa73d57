/*
 * Dialog button handler that holds the pay activity and a result code. On a click it starts
 * PayCheckTask on a new thread and passes along the dialog, which the follow-up runnables dismiss.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.WeShopPayActivity;

public final class PayCheckDialogListener implements DialogInterface.OnClickListener {
    final WeShopPayActivity activity;
    final int resultCode;

    public PayCheckDialogListener(WeShopPayActivity a, int resultCode) {
        this.activity = a;
        this.resultCode = resultCode;
    }

    public final void onClick(DialogInterface dialog, int which) {
        new Thread(new PayCheckTask(this, dialog)).start();
    }
}
