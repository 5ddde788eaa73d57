/*
 * Cancel button handler for the logout prompt; its click does nothing, so the dialog simply
 * closes.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelDialogListener2 implements DialogInterface.OnClickListener {
    CancelDialogListener2(UserLogoutClickListener userLogoutClickListener) {
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
