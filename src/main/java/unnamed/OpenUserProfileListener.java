/*
 * On click, starts an action of type 200009 whose parameter passes the owner shop's ownerUid as
 * hpUid.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class OpenUserProfileListener implements View.OnClickListener
{
  private WeShopDetailPageView detailView;

  public OpenUserProfileListener(WeShopDetailPageView detailView)
  {
    this.detailView = detailView;
  }

  @Override
  public final void onClick(View view) {
	  ActionItem item = new ActionItem();
	  item.actionType = 200009;
	  // For ownerUid 7, the parameter is "&hpUid=7"; OpenUserFansListener sends userId instead.
	  item.actionParam = ("&hpUid=" + WeShopDetailPageView.getProduct(detailView).ownerShop.ownerUid);
	  ActionLauncher.startActionFromContext(WeShopDetailPageView.getActivity(detailView), item, null);
  }
}
