/*
 * On click, launches the ActionItem of the first entry in the item's bottom section from the
 * view's activity. The list must hold at least one entry, or get throws.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class RecommendOneClickListener implements View.OnClickListener {
	private WeShopUserInfoView view;
	private DynamicItem item;
	public RecommendOneClickListener(WeShopUserInfoView view, DynamicItem item) {
		this.view = view;
		this.item = item;
	}
	@Override
	public final void onClick(View view) {
		ActionLauncher.startAction(WeShopUserInfoView.getActivity(this.view), this.item.bottomSection.items.get(0).actionItem, null);
	}
}
