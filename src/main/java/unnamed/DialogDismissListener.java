/*
 * Handles the alert dialog's close button. It does nothing, so the press only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    DialogDismissListener(JsAlertChromeClient jsAlertChromeClient) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
