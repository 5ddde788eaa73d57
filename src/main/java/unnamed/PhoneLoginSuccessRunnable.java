/*
 * Posted to the login view's handler after a successful login; shows the status message as a toast
 * and then finishes the login activity.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopLoginView;

final class PhoneLoginSuccessRunnable
  implements Runnable
{

    PhoneLoginSuccessRunnable(PhoneLoginRunnable phoneloginrunnable, LoginResult loginresult)
    {
        loginTask = phoneloginrunnable;
        loginResult = loginresult;
    }

    @Override
    public final void run()
    {
        Toast.makeText(WeShopLoginView.getActivity(loginTask.clickListener.loginView), loginResult.status.message, Toast.LENGTH_SHORT).show();
        // A toast stays visible after the activity finishes.
        WeShopLoginView.getActivity(loginTask.clickListener.loginView).finish();
    }

    private LoginResult loginResult;
    private PhoneLoginRunnable loginTask;
}
