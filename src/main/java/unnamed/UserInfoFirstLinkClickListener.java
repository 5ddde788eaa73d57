/*
 * A click listener that opens the first link URL of the stored item through the action dispatcher,
 * with the user info view's activity as the context.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class UserInfoFirstLinkClickListener implements View.OnClickListener
{
	private WeShopUserInfoView userInfoView;
	private DynamicItem userInfo;

	public UserInfoFirstLinkClickListener(WeShopUserInfoView v, DynamicItem info)
	{
		this.userInfoView = v;
		this.userInfo = info;
	}

	@Override
	public final void onClick(View view)
	{
		// The URL is read at click time from the stored item.
		ActionDispatcher.openUrl(WeShopUserInfoView.getActivity(this.userInfoView), this.userInfo.firstLink.url, null);
	}
}
