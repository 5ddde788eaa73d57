package unnamed;

import android.view.View;

/** Opens the goods of the new-product row's picture 3. */
final class NewProductImageThreeClickListener implements View.OnClickListener {
	private WeShopFriendDynamicAdapter owner;
	private DynamicItem item;

	NewProductImageThreeClickListener(WeShopFriendDynamicAdapter owner, DynamicItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startAction(this.owner.activity,
				this.item.newProduct.goodsList.get(2).action, null);
	}
}
