/*
 * Applies a successful follow to a feed row. It marks the item's first action with type 264, shows
 * a short success toast, and switches the row's follow icon, text, text color and button
 * background to the followed style.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client32078094878.R;

final class FollowSuccessRunnable implements Runnable {

	private FollowRequestRunnable owner;

	FollowSuccessRunnable(FollowRequestRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {

		// UnfollowSuccessRunnable writes 263 into this same field, so the two runnables switch the
		// item's first action between these two values.
		this.owner.parentListener.item.actions.get(0).actionType = 264;
		Toast.makeText(owner.parentListener.adapter.activity, owner.parentListener.adapter.activity.getResources().getString(R.string.following_ok), Toast.LENGTH_SHORT).show();
		owner.parentListener.holder.followIcon.setImageResource(R.drawable.icon_unfollow);
		owner.parentListener.holder.followText.setText(this.owner.parentListener.adapter.activity.getResources().getString(R.string.followed));
		owner.parentListener.holder.followText.setTextColor(this.owner.parentListener.adapter.activity.getResources().getColor(R.color.listsummarycolor));
		owner.parentListener.holder.followButton.setBackgroundDrawable(this.owner.parentListener.adapter.activity.getResources().getDrawable(R.drawable.bg_button_shopbasecolor));

	}

}
