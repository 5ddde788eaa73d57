/*
 * Sends a follow request for the owner shop's followEntry user id. Only when the result reports
 * success does it post FollowResultRunnable to the view's handler, which applies the change.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class FollowShopRunnable implements Runnable {
	final WeShopDetailPageView detailView;

	public FollowShopRunnable(WeShopDetailPageView detailView) {
		this.detailView = detailView;
	}

	@Override
	public final void run() {
		try {
			FollowResult result = ApiHelper.followUser(WeShopDetailPageView.getActivity(detailView),
					WeShopDetailPageView.getProduct(detailView).ownerShop.followEntry.userId);
			if (result.result.success) {
				WeShopDetailPageView.getHandler(detailView).post(new FollowResultRunnable(this, result));
				return;
			}
		} catch (Exception e) {
			// A failed result or an exception leaves the button and the followed flag as they
			// were.
			e.printStackTrace();
		}
	}
}
