/*
 * Runs on demand to start a request through the user info view with action code 200009, then has
 * the activity's image loader fetch the user's avatar into the round image view.
 */
package unnamed;

import com.pelnolin.client3207809.component.RoundImageView;
import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class UserInfoAvatarLoadTask implements Runnable
{
	private WeShopUserInfoView userInfoView;
	/**
	 * Read only when run executes; run dereferences user.avatarUrl directly, so the item and its
	 * user must be non-null by then.
	 */
	private DynamicItem userInfo;
	private RoundImageView avatarView;

	public UserInfoAvatarLoadTask(WeShopUserInfoView v, DynamicItem item, RoundImageView view)
	{
		this.userInfoView = v;
		this.userInfo = item;
		this.avatarView = view;
	}

	@Override
	public final void run()
	{
		// The pixel size from dpToPx goes both into the image URL and into the target width and
		// height.
		WeShopUserInfoView.startRequest(this.userInfoView, 200009);
		// Loads the user's avatar into the round image view at 70dp square.
		WeShopUserInfoView.getActivity(this.userInfoView).imageLoader.displayImage(WeShopUserInfoView.getActivity(this.userInfoView), ApiHelper.buildImageUrl(WeShopUserInfoView.getActivity(this.userInfoView), this.userInfo.user.avatarUrl, DensityUtil.dpToPx(WeShopUserInfoView.getActivity(this.userInfoView), 70.0f)), this.avatarView, DensityUtil.dpToPx(WeShopUserInfoView.getActivity(this.userInfoView), 70.0f), DensityUtil.dpToPx(WeShopUserInfoView.getActivity(this.userInfoView), 70.0f), null, 0);
	}
}
