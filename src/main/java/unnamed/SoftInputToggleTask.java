/*
 * A TimerTask that, when its timer fires, toggles the soft keyboard through the home view
 * activity's InputMethodManager on the timer's thread.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

import java.util.TimerTask;

public final class SoftInputToggleTask extends TimerTask
{
    private WeShopShopHomeView homeView;

    public SoftInputToggleTask(WeShopShopHomeView homeView)
    {
        this.homeView = homeView;
    }

    public final void run()
    {
        // toggleSoftInput hides the keyboard if it is shown and shows it if it is hidden;
        // HIDE_NOT_ALWAYS leaves it open when the user opened it explicitly.
        InputMethodManager imm = (InputMethodManager)WeShopShopHomeView.getBaseActivity(homeView).getSystemService(Context.INPUT_METHOD_SERVICE);
        // No show flags.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
