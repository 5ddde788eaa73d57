/*
 * A click listener that opens the URL in the stored item's secondLink.linkUrl through the action
 * dispatcher, with the user info view's activity as the context.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class UserInfoSecondLinkClickListener implements View.OnClickListener
{
	private WeShopUserInfoView userInfoView;
	private DynamicItem userInfo;

	public UserInfoSecondLinkClickListener(WeShopUserInfoView v, DynamicItem info)
	{
		this.userInfoView = v;
		this.userInfo = info;
	}

	@Override
	public final void onClick(View view)
	{
		// The link is read when the click happens, not when the listener is built.
		ActionDispatcher.openUrl(WeShopUserInfoView.getActivity(this.userInfoView), this.userInfo.secondLink.linkUrl, null);
	}
}
