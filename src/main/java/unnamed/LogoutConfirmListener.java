/*
 * Confirms logout. It clears the stored login string, user name and password, clears the TSID and
 * haveSend entries in the app preferences, and then finishes the activity with result code 1.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    private UserLogoutClickListener owner;

    LogoutConfirmListener(UserLogoutClickListener ui) {
        this.owner = ui;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // The in-memory login string is cleared along with the saved copy so that both agree.
        ServerConfig.loginString = "";
        SharedPreferences.Editor editor = this.owner.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        editor.putString("loginstr", "");
        editor.putString("username", "");
        editor.putString("password", "");
        // commit writes synchronously, so the cleared values are stored before the activity
        // finishes.
        editor.commit();
        // Result code 1 is set before finish so the calling activity receives it.
        this.owner.owner.activity.setResult(1);
        PrefsStore prefsStore = new PrefsStore(this.owner.owner.activity.getBaseContext().getSharedPreferences("com.pelnolin.client3207809_preferences", Context.MODE_PRIVATE));
        prefsStore.putString("TSID", "");
        prefsStore.putBoolean("haveSend", false);
        this.owner.owner.activity.finish();
    }
}
