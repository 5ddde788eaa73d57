/*
 * Dialog button handler that opens RegActivity with "isExtends" set to true and then finishes the
 * user-info activity. It works like LoginClickListener2 except for the target screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelnolin.client3207809.RegActivity;

final class RegisterClickListener implements DialogInterface.OnClickListener {
    private UserLogoutClickListener owner;

    RegisterClickListener(UserLogoutClickListener ui) {
        this.owner = ui;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent mainIntent = new Intent();
        mainIntent.setClass(this.owner.owner.activity, RegActivity.class);
        mainIntent.putExtra("isExtends", true);
        this.owner.owner.activity.startActivity(mainIntent);
        this.owner.owner.activity.finish();
    }
}
