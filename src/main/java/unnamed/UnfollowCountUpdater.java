package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;
import com.pelnolin.client32078094878.R;

/**
 * Posted to the UI thread after a successful unfollow. It clears the followed flag and updates the
 * count and button text.
 */
final class UnfollowCountUpdater implements Runnable {
    private UnfollowUserRunnable owner;
    private FollowResult result;

    UnfollowCountUpdater(UnfollowUserRunnable followRunnable, FollowResult followResult) {
        this.owner = followRunnable;
        this.result = followResult;
    }

    @Override
    public final void run() {
        WeShopPersonalCenterView.getFollowInfo(this.owner.page).following = false;
        // The pre-decrement changes the stored count before it is shown, so 12 becomes 11 and "11"
        // is displayed.
        WeShopPersonalCenterView.getFollowerCountView(this.owner.page).setText(WeShopPersonalCenterView.getActivityContext(this.owner.page).getResources().getString(R.string.followers) + " "
                + (--WeShopPersonalCenterView.getFollowInfo(this.owner.page).fansCount));
        WeShopPersonalCenterView.getFollowTextView(this.owner.page).setText(WeShopPersonalCenterView.getActivityContext(this.owner.page).getResources().getString(R.string.following) + "TA");
        // Keeps the previous follow data when the response carries none.
        if (this.result.followData != null)
            WeShopPersonalCenterView.setUserInfo(this.owner.page, this.result.followData);
    }
}
