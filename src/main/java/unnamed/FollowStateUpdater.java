/*
 * Refreshes the follow button and follower count of a personal center view from its follow info,
 * reaching the view through the owning fetch runnable's listener. When following, the button shows
 * the unfollow text and starts the follow animation. Otherwise it shows the following string with
 * TA appended. The follower line is the followers string, a space and the fans count.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;
import com.pelnolin.client32078094878.R;

final class FollowStateUpdater implements Runnable {
    private FetchFirstPageRunnable owner;

    FollowStateUpdater(FetchFirstPageRunnable fetchRunnable) {
        this.owner = fetchRunnable;
    }

    @Override
    public final void run() {
        if (WeShopPersonalCenterView.getFollowInfo(this.owner.listener.view).following) {
            WeShopPersonalCenterView.getFollowTextView(this.owner.listener.view).setText(WeShopPersonalCenterView.getActivityContext(this.owner.listener.view).getResources().getString(R.string.shopremovefollow));
            WeShopPersonalCenterView.getFollowAnimView(this.owner.listener.view).startAnimation(WeShopPersonalCenterView.getFollowAnimation(this.owner.listener.view));
        } else {
            WeShopPersonalCenterView.getFollowTextView(this.owner.listener.view).setText(WeShopPersonalCenterView.getActivityContext(this.owner.listener.view).getResources().getString(R.string.following) + "TA");
        }
        WeShopPersonalCenterView.getFollowerCountView(this.owner.listener.view).setText(WeShopPersonalCenterView.getActivityContext(this.owner.listener.view).getResources().getString(R.string.followers) + " " + WeShopPersonalCenterView.getFollowInfo(this.owner.listener.view).fansCount);
    }
}
