/*
 * On click, launches the ActionItem of the third entry in the item's top section from the view's
 * activity. The list must hold at least three entries, or get throws.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class ProductThreeClickListener implements View.OnClickListener {
	private WeShopUserInfoView view;
	private DynamicItem item;
	public ProductThreeClickListener(WeShopUserInfoView view, DynamicItem item) {
		this.view = view;
		this.item = item;
	}
	@Override
	public final void onClick(View view) {
		ActionLauncher.startAction(WeShopUserInfoView.getActivity(this.view), this.item.topSection.items.get(2).actionItem, null);
	}
}
