/*
 * Click handler on the user info view that launches the action with type 241. It first records
 * that type on the view.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class UserInfoActionListener
  implements View.OnClickListener
{

    private WeShopUserInfoView view;

    public UserInfoActionListener(WeShopUserInfoView userInfoView)
    {
        super();
        this.view = userInfoView;
    }

    @Override
    public final void onClick(View view)
    {
        ActionItem item = new ActionItem();
        item.actionType = 241;
        // Recorded on the view before launching, so the view knows which action started any
        // returning screen.
        WeShopUserInfoView.setActionType(this.view,241);
        ActionLauncher.startActionFromContext(WeShopUserInfoView.getActivity(this.view),item,null);
    }
}
