/*
 * Dialog button handler that opens LoginActivity with the "isExtends" flag set to true and then
 * finishes the current user-info activity, so the login screen takes its place.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelnolin.client3207809.LoginActivity;

final class LoginClickListener2 implements DialogInterface.OnClickListener {
    private UserLogoutClickListener owner;

    LoginClickListener2(UserLogoutClickListener ui) {
        this.owner = ui;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent mainIntent = new Intent();
        mainIntent.setClass(this.owner.owner.activity, LoginActivity.class);
        mainIntent.putExtra("isExtends", true);
        this.owner.owner.activity.startActivity(mainIntent);
        // Finishing after startActivity removes the user-info screen from the back stack.
        this.owner.owner.activity.finish();
    }
}
