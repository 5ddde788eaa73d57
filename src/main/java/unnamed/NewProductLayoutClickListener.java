package unnamed;

import android.view.View;

/** Opens the shop of a new-product row. */
final class NewProductLayoutClickListener implements View.OnClickListener {
	private WeShopFriendDynamicAdapter owner;
	private DynamicItem item;

	NewProductLayoutClickListener(WeShopFriendDynamicAdapter owner, DynamicItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startAction(this.owner.activity, this.item.shop.action, null);
	}
}
