/*
 * Click handler that shows a confirmation dialog with a prompt title and a warning message. The
 * confirm button hands off to PayConfirmDialogListener; the cancel button has no listener, so it
 * only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.pelnolin.client3207809.WeShopPayActivity;
import com.pelnolin.client32078094878.R;

public final class PayConfirmClickListener implements View.OnClickListener {
    final WeShopPayActivity activity;

    public PayConfirmClickListener(WeShopPayActivity a) {
        this.activity = a;
    }

    public final void onClick(View v) {
        new AlertDialog.Builder(this.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring15).setPositiveButton(R.string.ensure, new PayConfirmDialogListener(this)).setNegativeButton(R.string.cancel, null).show();
    }
}
