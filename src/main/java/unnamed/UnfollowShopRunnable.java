/*
 * Sends an unfollow request for the owner shop's unfollowEntry user id. Only on success does it
 * post UnfollowResultRunnable to the view's handler. A failed result, or an exception that is
 * printed, leaves the page unchanged.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class UnfollowShopRunnable implements Runnable {
	final WeShopDetailPageView detailView;

	public UnfollowShopRunnable(WeShopDetailPageView detailView) {
		this.detailView = detailView;
	}

	@Override
	public final void run() {
		try {
			FollowResult result = ApiHelper
					.unfollowUser(this.detailView.getContext(), WeShopDetailPageView.getProduct(detailView).ownerShop.unfollowEntry.userId);
			if (result.result.success) {
				WeShopDetailPageView.getHandler(detailView).post(
						new UnfollowResultRunnable(this, result));
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
