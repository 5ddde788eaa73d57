/*
 * Runnable that calls the shop home view's refresh. It can be posted to a handler to update the
 * view from another thread.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopShopHomeView;

public final class ShopHomeUpdater
  implements Runnable
{

  private WeShopShopHomeView view;

  public ShopHomeUpdater(WeShopShopHomeView shopHomeView)
    {
        super();
        this.view = shopHomeView;
    }

  @Override
  public final void run(){
      WeShopShopHomeView.refresh(this.view);
  }

}
