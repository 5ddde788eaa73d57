package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

/**
 * Sends an unfollow request off the UI thread. The UI changes only on success. A failed status
 * leaves it untouched, and an exception is only logged.
 */
public final class UnfollowUserRunnable implements Runnable {
    final WeShopPersonalCenterView page;

    public UnfollowUserRunnable(WeShopPersonalCenterView centerView) {
        this.page = centerView;
    }

    @Override
    public final void run() {
        try {
            FollowResult followResult = ApiHelper.unfollowUser(WeShopPersonalCenterView.getActivityContext(this.page), WeShopPersonalCenterView.getRequest(this.page).actionParam);
            if (followResult.result.success) {
                WeShopPersonalCenterView.getUiHandler(this.page).post(new UnfollowCountUpdater(this, followResult));
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
