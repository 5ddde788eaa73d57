/*
 * Runs on the pay activity's handler after a failed pay check. It dismisses the dialog held by the
 * task and shows a short toast with the alpay_error_4006 string.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client32078094878.R;

final class PayFailureRunnable implements Runnable {
    private PayCheckTask owner;

    PayFailureRunnable(PayCheckTask task) {
        this.owner = task;
    }

    public final void run() {
        this.owner.dialog.dismiss();
        Toast.makeText(this.owner.owner.activity, this.owner.owner.activity.getResources().getString(R.string.alpay_error_4006), Toast.LENGTH_SHORT).show();
    }
}
