package unnamed;

import android.view.View;

/** Opens the goods of the new-product row's picture 2. */
final class NewProductImageTwoClickListener implements View.OnClickListener {
	private WeShopFriendDynamicAdapter owner;
	private DynamicItem item;

	NewProductImageTwoClickListener(WeShopFriendDynamicAdapter owner, DynamicItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startAction(this.owner.activity,
				this.item.newProduct.goodsList.get(1).action, null);
	}
}
