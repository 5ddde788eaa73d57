/*
 * A click listener that builds an action of type 262 with no parameter and runs it as a new
 * request task bound to the user info view's activity.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class UserInfoRequestClickListener implements View.OnClickListener
{
	private WeShopUserInfoView userInfoView;

	public UserInfoRequestClickListener(WeShopUserInfoView v)
	{
		this.userInfoView = v;
	}

	@Override
	public final void onClick(View v)
	{
		ActionItem ai = new ActionItem();
		ai.actionType = 262;

		new RequestTask(WeShopUserInfoView.getActivity(this.userInfoView), ai, 1, null, null, null).execute();
	}
}
