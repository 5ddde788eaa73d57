/*
 * Dialog button handler that starts a RegisterTask for the user-info activity and then finishes
 * that activity, which it reaches through the owning click listener and view.
 */
package unnamed;

import android.content.DialogInterface;

final class AutoRegisterListener implements DialogInterface.OnClickListener {
    private UserLogoutClickListener owner;

    AutoRegisterListener(UserLogoutClickListener ui) {
        this.owner = ui;
    }

    public final void onClick(DialogInterface dialog, int which) {
        new RegisterTask(this.owner.owner.activity).execute();
        this.owner.owner.activity.finish();
    }
}
