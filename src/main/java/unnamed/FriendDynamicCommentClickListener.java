/*
 * Handles a tap on a dynamic item's comment area by starting that comment's own action through
 * ActionLauncher, with the owning adapter's activity as the launch context.
 */
package unnamed;

import android.view.View;

final class FriendDynamicCommentClickListener implements View.OnClickListener {

	private WeShopFriendDynamicAdapter owner;
	private DynamicItem item;
	
	
	FriendDynamicCommentClickListener(WeShopFriendDynamicAdapter  owner,
			DynamicItem item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionLauncher.startAction(this.owner.activity,
				this.item.comment.action, null);
	}

}
