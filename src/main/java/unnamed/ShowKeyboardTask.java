/*
 * Timer task that toggles the soft keyboard through the shop home view's base activity. The timer
 * lets the toggle run after a delay.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

import java.util.TimerTask;

public final class ShowKeyboardTask extends TimerTask
{

  private WeShopShopHomeView view;

  public ShowKeyboardTask(WeShopShopHomeView shopHomeView)
    {
        super();
        this.view = shopHomeView;
    }

  @Override
  public final void run()
  {
    ((InputMethodManager)WeShopShopHomeView.getBaseActivity(this.view).getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
  }

}
