/*
 * Posted to the login view's handler after a rejected login; shows the server's status message as
 * a short toast and leaves the screen open.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopLoginView;

final class PhoneLoginFailRunnable
  implements Runnable
{

    PhoneLoginFailRunnable(PhoneLoginRunnable phoneloginrunnable, LoginResult loginresult)
    {
        loginTask = phoneloginrunnable;
        loginResult = loginresult;
    }

    @Override
    public final void run()
    {
        Toast.makeText(WeShopLoginView.getActivity(loginTask.clickListener.loginView), loginResult.status.message, Toast.LENGTH_SHORT).show();
    }

    private LoginResult loginResult;
    private PhoneLoginRunnable loginTask;
}
