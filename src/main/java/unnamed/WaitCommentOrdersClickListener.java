package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class WaitCommentOrdersClickListener
  implements View.OnClickListener
{

    private WeShopUserInfoView view;

    public WaitCommentOrdersClickListener(WeShopUserInfoView userInfoView)
    {
        super();
        this.view = userInfoView;
    }

    @Override
    public final void onClick(View view)
    {
        ActionItem actionItem = new ActionItem();
        // Opens action 232 with FilterType=8 through MyOrderTask in mode 1; the view records 232
        // first as well.
        actionItem.actionType = 232;
        WeShopUserInfoView.setActionType(this.view,232);
        actionItem.actionParam = "FilterType=8";
        new MyOrderTask(WeShopUserInfoView.getActivity(this.view),actionItem,1,null,null,null).execute(new Void[0]);
    }

}
