/*
 * Applies a successful follow on the handler's thread. It marks the held user as followed,
 * increments fansCount and shows it after the followers label, and switches the follow text to the
 * remove-follow string.
 */
package unnamed;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

final class FollowUpdateRunnable implements Runnable {
	private FollowUserRunnable parent;
	private FollowResult result;
	
	FollowUpdateRunnable(FollowUserRunnable parent, FollowResult result) {
		this.parent = parent;
		this.result = result;
	}
	
	@Override
	public final void run() {
		WeShopPersonalCenterView.getUserInfo(parent.view).following = true;
		// The pre-increment makes the text show the new count; for example, 41 becomes "followers
		// 42" in the label's language.
		WeShopPersonalCenterView.getFansCountView(parent.view).setText(
				WeShopPersonalCenterView.getActivity(parent.view).getResources().getString(R.string.followers) + " " + ++WeShopPersonalCenterView.getUserInfo(parent.view).fansCount);
		WeShopPersonalCenterView.getFollowText(parent.view).setText(
				WeShopPersonalCenterView.getActivity(parent.view).getResources().getString(R.string.shopremovefollow));
		// The bio is overwritten only when the result carries a message.
		if(result.message != null)
			WeShopPersonalCenterView.getUserInfo(parent.view).bio = result.message;
	}
}
