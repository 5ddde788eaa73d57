package unnamed;

import android.view.inputmethod.InputMethodManager;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

import java.util.TimerTask;

/**
 * Timer task that toggles the soft keyboard.
 */
public final class SoftInputToggleTask extends TimerTask
{
    private WeShopShopHomeView homeView;

    public SoftInputToggleTask(WeShopShopHomeView homeView)
    {
        this.homeView = homeView;
    }

    public final void run()
    {
        InputMethodManager imm = (InputMethodManager)WeShopShopHomeView.getBaseActivity(homeView).getSystemService("input_method");
        // No show flags. Hide flag 2 is HIDE_NOT_ALWAYS.
        imm.toggleSoftInput(0, 2);
    }
}
