/*
 * Starts an action of type 200009 for the dynamic item's user, its parameter being "&hpUid="
 * joined with that user's id, so user 3 yields "&hpUid=3", using the owning adapter's activity.
 */
package unnamed;

import android.view.View;

final class FriendDynamicProfileClickListenerD implements
		View.OnClickListener {
	private WeShopFriendDynamicAdapter owner;
	private DynamicItem item;
	
	FriendDynamicProfileClickListenerD(WeShopFriendDynamicAdapter owner,
			DynamicItem item) {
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
