/*
 * Click listener that launches a fixed ActionItem through ActionLauncher, using the order detail
 * page's activity and null as the third argument.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderDetailPage;

public final class OrderDetailClickListener2 implements View.OnClickListener
{
   private WeShopOrderDetailPage page;
   private ActionItem action;
 
   public OrderDetailClickListener2(WeShopOrderDetailPage page, ActionItem action)
   {
     this.page = page;
     this.action = action;
   }

   public final void onClick(View v)
   {
	 ActionLauncher.startAction(WeShopOrderDetailPage.getBaseActivity(page), action, null);
   }
}
