package unnamed;

import android.view.View;

/** Opens the goods of the liked-goods row's picture 2. */
final class LikeImageTwoClickListener implements View.OnClickListener {
	private WeShopFriendDynamicAdapter owner;
	private DynamicItem item;

	LikeImageTwoClickListener(WeShopFriendDynamicAdapter owner, DynamicItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startAction(this.owner.activity,
				this.item.likeInfo.imageItems.get(1).action, null);
	}
}
