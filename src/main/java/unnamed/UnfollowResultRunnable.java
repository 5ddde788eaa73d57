/*
 * Applies a successful unfollow on the detail page. It shows the unfollowing_ok toast, relabels
 * the follow button with the shopaddfollow string and clears the owner shop's followed flag.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopDetailPageView;
import com.pelnolin.client32078094878.R;

final class UnfollowResultRunnable implements Runnable {
	private UnfollowShopRunnable task;
	private FollowResult result;

	UnfollowResultRunnable(UnfollowShopRunnable task, FollowResult result) {
		this.task = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Toast.makeText(
				task.detailView.getContext(),
				WeShopDetailPageView.getActivity(task.detailView).getResources()
						.getString(R.string.unfollowing_ok), Toast.LENGTH_SHORT).show();
		WeShopDetailPageView.getFollowButton(task.detailView).setText(R.string.shopaddfollow);
		WeShopDetailPageView.getProduct(task.detailView).ownerShop.followed = false;
		// Stores the entry whose user id FollowShopRunnable sends next time; a null entry keeps
		// the previous followEntry.
		if (this.result.followEntry != null)
			WeShopDetailPageView.getProduct(task.detailView).ownerShop.followEntry = this.result.followEntry;
	}
}
