/*
 * A click listener that opens OptionListActivity for a result with request code 60234, marking it
 * as extended and as launched from user info, and passing the view's hide-account flag on.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.OptionListActivity;
import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class UserInfoOptionsClickListener implements View.OnClickListener
{
	private WeShopUserInfoView userInfoView;
	
	public UserInfoOptionsClickListener(WeShopUserInfoView v)
	{
		this.userInfoView = v;
	}
	
	@Override
	public final void onClick(View view)
	{
Intent intent = new Intent(WeShopUserInfoView.getActivity(this.userInfoView), OptionListActivity.class);
intent.putExtra("isExtends", true);
intent.putExtra("isFromUserInfo", true);
// Flag "1" sets HideAccount true and "0" sets it false, while any other value leaves the extra
// out; equals is called on the flag, so it must not be null.
if (WeShopUserInfoView.getHideAccountFlag(this.userInfoView).equals("1"))
{
	intent.putExtra("HideAccount", true);
}
else if (WeShopUserInfoView.getHideAccountFlag(this.userInfoView).equals("0"))
{
	intent.putExtra("HideAccount", false);
}
// The activity gets the result back under request code 60234.
WeShopUserInfoView.getActivity(this.userInfoView).startActivityForResult(intent, 60234);
	}
}
