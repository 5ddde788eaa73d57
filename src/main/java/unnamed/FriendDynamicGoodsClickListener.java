/*
 * Launches the goods entry's own action for one dynamic item, using the owning adapter's activity
 * as the launch context.
 */
package unnamed;

import android.view.View;

final class FriendDynamicGoodsClickListener implements View.OnClickListener {

	private WeShopFriendDynamicAdapter owner;
	private DynamicItem item;
	
	FriendDynamicGoodsClickListener(WeShopFriendDynamicAdapter  owner,
			DynamicItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startAction(this.owner.activity,
				this.item.goods.action, null);
	}

}
