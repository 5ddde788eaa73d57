/*
 * Close button of ErrorDialog: it finishes the dialog's activity instead of retrying the load.
 */
package unnamed;

import android.content.DialogInterface;

final class ErrorCloseListener implements DialogInterface.OnClickListener {
    private ErrorDialog owner;

    ErrorCloseListener(final ErrorDialog errorDialog) {
        this.owner = errorDialog;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        this.owner.activity.finish();
    }
}
