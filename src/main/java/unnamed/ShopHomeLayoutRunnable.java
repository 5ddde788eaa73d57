/*
 * Applies preset layout parameters to the shop home view's content layout. It is a Runnable so a
 * background caller can post the layout change to a handler.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

public final class ShopHomeLayoutRunnable
  implements Runnable
{

  private WeShopShopHomeView view;
  private RelativeLayout.LayoutParams layoutParams;

  public ShopHomeLayoutRunnable(WeShopShopHomeView shopHomeView, RelativeLayout.LayoutParams params)
    {
        super();
        this.view = shopHomeView;
        this.layoutParams = params;
    }

  @Override
  public final void run()
  {
    // setLayoutParams triggers a new layout pass for the content layout.
    WeShopShopHomeView.getContentLayout(this.view).setLayoutParams(this.layoutParams);
  }

}
