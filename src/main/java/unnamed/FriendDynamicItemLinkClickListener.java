/*
 * Starts the link action of one dynamic item when its view is tapped.
 */
package unnamed;

import android.view.View;

final class FriendDynamicItemLinkClickListener implements View.OnClickListener {

	private WeShopFriendDynamicAdapter owner;
	private DynamicItem item;
	
	FriendDynamicItemLinkClickListener(WeShopFriendDynamicAdapter owner,
			DynamicItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// A link with no action makes the tap do nothing rather than passing null to the launcher.
		if (this.item.link.action != null)
			ActionLauncher.startAction(this.owner.activity,
					this.item.link.action, null);
	}

}
