/*
 * On tap, checks the phone number field. When it holds exactly 11 characters, it starts a worker
 * thread to request a login code and a 60-second countdown on the send button.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopLoginView;

public final class SendCodeClickListener
  implements View.OnClickListener
{

    public SendCodeClickListener(WeShopLoginView weshoploginview)
    {
        loginView = weshoploginview;
    }

    @Override
    public final void onClick(View view)
    {
        // Empty input gets its own message before the length check.
        if(WeShopLoginView.getPhoneInput(loginView).getText().length() == 0)
        {
            Toast.makeText(WeShopLoginView.getActivity(loginView), com.pelnolin.client32078094878.R.string.shoperror3, Toast.LENGTH_LONG).show();
            return;
        }
        // Only an 11-character number passes. The countdown then starts at once on
        // THREAD_POOL_EXECUTOR, so it does not queue behind other AsyncTasks and does not wait for
        // the request's outcome.
        if(WeShopLoginView.getPhoneInput(loginView).getText().length() != 11)
        {
            Toast.makeText(WeShopLoginView.getActivity(loginView), com.pelnolin.client32078094878.R.string.shoperror4, Toast.LENGTH_LONG).show();
            return;
        } else
        {
            (new Thread(new SendCodeRunnable(this))).start();
            (new ResendCountdownTask(loginView)).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, new Integer[] {
                Integer.valueOf(60)
            });
            return;
        }
    }

    final WeShopLoginView loginView;
}
