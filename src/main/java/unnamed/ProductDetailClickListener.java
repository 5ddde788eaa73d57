/*
 * On click, sets actionType 200010 on the top section's ActionItem and launches it from the view's
 * activity. The value is written into the item's own ActionItem, so it stays set after the click.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final  class ProductDetailClickListener implements View.OnClickListener {
	   private WeShopUserInfoView view;
	   private DynamicItem item;
	   public ProductDetailClickListener(WeShopUserInfoView view, DynamicItem item) {
		  this.view = view;
		  this.item = item;
	   }
	   @Override
	   public final void onClick(View view) {
		  this.item.topSection.actionItem.actionType = 200010;
		  ActionLauncher.startAction(WeShopUserInfoView.getActivity(this.view), this.item.topSection.actionItem, null);
	   }
}
