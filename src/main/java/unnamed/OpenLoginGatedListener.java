/*
 * Starts the owner shop's action item on click, but only while DensityUtil.isLoggedIn returns true
 * for the detail page's activity. When it returns false, the click is ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class OpenLoginGatedListener implements View.OnClickListener
{
  private WeShopDetailPageView detailView;

  public OpenLoginGatedListener(WeShopDetailPageView detailView)
  {
    this.detailView = detailView;
  }

  @Override
  public final void onClick(View view) {
		if (DensityUtil.isLoggedIn((Context) WeShopDetailPageView.getActivity(detailView))) {
			ActionLauncher.startActionFromContext(WeShopDetailPageView.getActivity(detailView),
					WeShopDetailPageView.getProduct(detailView).ownerShop.actionItem, null);
		}
  }
}
