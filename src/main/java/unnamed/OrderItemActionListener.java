/*
 * Launches the second order-level action, index 1, from the order detail page after setting that
 * action's flag to false.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderDetailPage;

public final class OrderItemActionListener implements View.OnClickListener
{
    private WeShopOrderDetailPage page;

    public OrderItemActionListener(WeShopOrderDetailPage page)
    {
      this.page = page;
    }
 
    public final void onClick(View v)
    {
   	  // Needs at least two order actions; the flag is cleared before startAction, so the launch
   	  // sees false.
   	  WeShopOrderDetailPage.getOrderDetail(page).actions.get(1).flag = false;
      ActionLauncher.startAction(WeShopOrderDetailPage.getBaseActivity(page), WeShopOrderDetailPage.getOrderDetail(page).actions.get(1), null);
    }
}
