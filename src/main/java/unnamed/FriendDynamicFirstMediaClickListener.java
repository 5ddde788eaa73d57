/*
 * Starts the action of the first media entry of one dynamic item when its view is tapped.
 */
package unnamed;

import android.view.View;

final class FriendDynamicFirstMediaClickListener implements
		View.OnClickListener {
	private WeShopFriendDynamicAdapter owner;
	private DynamicItem item;
	
	FriendDynamicFirstMediaClickListener(WeShopFriendDynamicAdapter owner,
			DynamicItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// Index 0 is read directly, so the item's media list must hold at least one entry when
		// this runs.
		ActionLauncher.startAction(this.owner.activity,
				this.item.media.items.get(0).action, null);
	}

}
