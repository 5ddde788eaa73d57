package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

/**
 * Records tab type 232 before starting the order task. UserInfoActivityResultListener reloads the
 * content when it later sees that tab type.
 */
public final class AllOrdersClickListener implements View.OnClickListener {
	private WeShopUserInfoView view;
	public AllOrdersClickListener(WeShopUserInfoView view) {
		this.view = view;
	}
	@Override
	public final void onClick(View view) {
		ActionItem actionItem = new ActionItem();
        actionItem.actionType = 232;
        WeShopUserInfoView.setTabType(this.view, 232);
        actionItem.actionParam = "FilterType=6";
        new MyOrderTask(WeShopUserInfoView.getActivity(this.view), actionItem, 1, null, null, null).execute();
	}
}
