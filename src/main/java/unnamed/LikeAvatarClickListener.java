package unnamed;

import android.view.View;

/** Opens the home page (200009) of the user of a liked-goods row. */
final class LikeAvatarClickListener implements View.OnClickListener {
	private WeShopFriendDynamicAdapter owner;
	private DynamicItem item;

	LikeAvatarClickListener(WeShopFriendDynamicAdapter owner, DynamicItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionItem action = new ActionItem();
		action.actionType = 200009;
		action.actionParam = ("&hpUid=" + this.item.user.userId);
		ActionLauncher.startAction(this.owner.activity, action, null);
	}
}
