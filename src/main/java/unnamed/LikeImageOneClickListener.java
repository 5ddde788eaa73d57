package unnamed;

import android.view.View;

/** Opens the goods of the liked-goods row's picture 1. */
final class LikeImageOneClickListener implements View.OnClickListener {
	private WeShopFriendDynamicAdapter owner;
	private DynamicItem item;

	LikeImageOneClickListener(WeShopFriendDynamicAdapter owner, DynamicItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startAction(this.owner.activity,
				this.item.likeInfo.imageItems.get(0).action, null);
	}
}
