package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class WaitShipOrdersClickListener
  implements View.OnClickListener
{

    private WeShopUserInfoView view;

    public WaitShipOrdersClickListener(WeShopUserInfoView userInfoView)
    {
        super();
        this.view = userInfoView;
    }

    @Override
    public final void onClick(View view)
    {
        ActionItem item = new ActionItem();
        // Opens action 232 with FilterType=4 through MyOrderTask in mode 1; the view records 232
        // first.
        item.actionType = 232;
        WeShopUserInfoView.setActionType(this.view,232);
        item.actionParam = "FilterType=4";
        new MyOrderTask(WeShopUserInfoView.getActivity(this.view),item,1,null,null,null).execute(new Void[0]);
    }

}
