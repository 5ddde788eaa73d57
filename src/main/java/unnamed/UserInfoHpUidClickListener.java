/*
 * A click listener that builds an action of type 200009 carrying the user's uid and starts it from
 * the user info view's activity.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class UserInfoHpUidClickListener implements View.OnClickListener
{
	private WeShopUserInfoView userInfoView;
	private DynamicItem userInfo;

	public UserInfoHpUidClickListener(WeShopUserInfoView v, DynamicItem info)
	{
		this.userInfoView = v;
		this.userInfo = info;
	}

	@Override
	public final void onClick(View v)
	{
		ActionItem actionItem = new ActionItem();
		actionItem.actionType = 200009;
		// For uid 42 the parameter becomes "&hpUid=42"; the user is dereferenced here, so it must
		// be non-null.
		actionItem.actionParam = "&hpUid=" + this.userInfo.user.uid;
		ActionLauncher.startAction(WeShopUserInfoView.getActivity(this.userInfoView), actionItem, null);
	}
}
