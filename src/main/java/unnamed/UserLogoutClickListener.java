/*
 * Click handler for the user-info action text. With a stored login string, it asks the user to
 * confirm logout, which LogoutConfirmListener handles. Without one, it offers login, register or
 * auto-register, handled by LoginClickListener2, RegisterClickListener and AutoRegisterListener.
 * Those dialog listeners reach the activity through owner.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.pelnolin.client3207809.UserInfoActivity;
import com.pelnolin.client32078094878.R;

final class UserLogoutClickListener implements View.OnClickListener {
    final UserInfoView owner;
    private String loginString;

    /**
     * The activity argument is not stored; the dialogs use owner.activity instead.
     */
    UserLogoutClickListener(UserInfoView ui, UserInfoActivity activity, String loginString) {
        this.owner = ui;
        this.loginString = loginString;
    }

    public final void onClick(View v) {
        // Only an empty string counts as logged out; any other stored value leads to the logout
        // prompt.
        if (!this.loginString.equals("")) {
            new AlertDialog.Builder(this.owner.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring8).setPositiveButton(R.string.ensure, new LogoutConfirmListener(this)).setNegativeButton(R.string.cancel, new CancelDialogListener2(this)).show();
        } else {
            new AlertDialog.Builder(this.owner.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.owner.activity.getString(R.string.FirstStr)).setPositiveButton(R.string.login, new LoginClickListener2(this)).setNeutralButton(R.string.unautoreg, new RegisterClickListener(this)).setNegativeButton(R.string.autoreg, new AutoRegisterListener(this)).show();
        }
    }
}
