/*
 * On click, starts an action of type 200009 whose parameter passes the owner shop's userId as
 * hpUid.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class OpenUserFansListener implements View.OnClickListener
{
  private WeShopDetailPageView detailView;

  public OpenUserFansListener(WeShopDetailPageView detailView)
  {
    this.detailView = detailView;
  }

  @Override
  public final void onClick(View view) {
	  ActionItem item = new ActionItem();
      item.actionType = 200009;
      // For userId 7, the parameter is "&hpUid=7"; OpenUserProfileListener sends ownerUid the same
      // way.
      item.actionParam = ("&hpUid=" + WeShopDetailPageView.getProduct(detailView).ownerShop.userId);
      ActionLauncher.startActionFromContext(WeShopDetailPageView.getActivity(detailView), item, null);
  }
}
