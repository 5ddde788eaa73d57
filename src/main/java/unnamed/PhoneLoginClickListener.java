/*
 * On tap, hides the soft keyboard and starts a worker thread that logs in with the entered phone
 * number and code; no input is checked here.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopLoginView;

public final class PhoneLoginClickListener
  implements View.OnClickListener
{

    public PhoneLoginClickListener(WeShopLoginView weshoploginview)
    {
        loginView = weshoploginview;
    }

    @Override
    public final void onClick(View view)
    {
        WeShopLoginView.getInputMethodManager(loginView).hideSoftInputFromWindow(WeShopLoginView.getCodeInput(loginView).getWindowToken(), 0);
        (new Thread(new PhoneLoginRunnable(this))).start();
    }

    final WeShopLoginView loginView;
}
