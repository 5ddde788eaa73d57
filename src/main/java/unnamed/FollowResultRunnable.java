/*
 * Applies a successful follow on the detail page. It shows the following_ok toast, relabels the
 * follow button with the shopremovefollow string and marks the owner shop as followed.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopDetailPageView;
import com.pelnolin.client32078094878.R;

final class FollowResultRunnable implements Runnable {
	private FollowShopRunnable task;
	private FollowResult result;

	FollowResultRunnable(FollowShopRunnable task, FollowResult result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Toast.makeText(WeShopDetailPageView.getActivity(task.detailView),
				WeShopDetailPageView.getActivity(task.detailView).getResources().getString(R.string.following_ok),
				Toast.LENGTH_SHORT).show();
		WeShopDetailPageView.getFollowButton(task.detailView).setText(R.string.shopremovefollow);
		WeShopDetailPageView.getProduct(task.detailView).ownerShop.followed = true;
		// Stores the entry whose user id UnfollowShopRunnable sends later; a null entry keeps the
		// shop's previous unfollowEntry.
		if (this.result.unfollowEntry != null)
			WeShopDetailPageView.getProduct(task.detailView).ownerShop.unfollowEntry = this.result.unfollowEntry;
	}
}
