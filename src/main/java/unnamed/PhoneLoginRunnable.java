/*
 * Runs the phone-and-code login request on a worker thread and reports back through the login
 * view's handler. A successful status stores the result's account in MyApplication.analyticsReady
 * and posts PhoneLoginSuccessRunnable. Any other status posts PhoneLoginFailRunnable.
 */
package unnamed;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.MyApplication;
import com.pelnolin.client3207809.view.WeShopLoginView;

final class PhoneLoginRunnable
  implements Runnable
{

    PhoneLoginRunnable(PhoneLoginClickListener phonelogincliecklistener)
    {
        clickListener = phonelogincliecklistener;
    }

    @Override
    public final void run()
    {
        try
        {
            BaseActivity activity = WeShopLoginView.getActivity(clickListener.loginView);
            String s = WeShopLoginView.getPhoneInput(clickListener.loginView).getText().toString();
            String s1 = WeShopLoginView.getCodeInput(clickListener.loginView).getText().toString();
            // The URL is the server base plus the login path, the configured extension, the phone
            // and code as query values, and the common parameters.
            LoginResult loginresult = new LoginResult(NetworkHelper.getJsonWithCache(activity, (new StringBuilder(String.valueOf(ServerConfig.getBaseUrl(activity, "")))).append("/weshop/login/WsUserLoginByPhone.").append(ServerConfig.extension).append("?phone=").append(s).append("&code=").append(s1).append(ServerConfig.getCommonParams(activity)).toString(), 0, true, false));
            if(loginresult.status.success)
            {
                MyApplication.analyticsReady = loginresult.account;
                WeShopLoginView.getHandler(clickListener.loginView).post(new PhoneLoginSuccessRunnable(this, loginresult));
                return;
            } else
            {
                WeShopLoginView.getHandler(clickListener.loginView).post(new PhoneLoginFailRunnable(this, loginresult));
                return;
            }
        }
        catch(Exception exception)
        {
            // A network or parsing exception is only printed, so the user gets no message in that
            // case.
            exception.printStackTrace();
            return;
        }
    }

    final PhoneLoginClickListener clickListener;
}
