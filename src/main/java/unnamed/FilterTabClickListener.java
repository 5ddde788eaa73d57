/*
 * Tab click handler that stores its filter type on the view and then starts a new action of that
 * same type.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class FilterTabClickListener implements View.OnClickListener {
	private WeShopUserInfoView view;
	private int filterType;
	public FilterTabClickListener(WeShopUserInfoView view, int filterType) {
		this.view = view;
		this.filterType = filterType;
	}
	@Override
	public final void onClick(View view) {
		ActionItem actionItem = new ActionItem();
        // A fresh ActionItem carries only the filter type; no other field is set here.
        actionItem.actionType = this.filterType;
        // Stored before launching, so a later activity result that reads the tab type back sees
        // this value.
        WeShopUserInfoView.setTabType(this.view, this.filterType);
        ActionLauncher.startAction(WeShopUserInfoView.getActivity(this.view), actionItem, null);
	}
}
