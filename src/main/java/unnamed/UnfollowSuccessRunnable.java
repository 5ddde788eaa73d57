/*
 * Applies a successful unfollow to a feed row. It sets the item's first action type to 263, shows
 * a short toast with the list view's context, and restores the add-follow icon, white text and the
 * bg_button_shopbule background.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client32078094878.R;

final class UnfollowSuccessRunnable implements Runnable {

	private UnfollowRequestRunnable check;

	UnfollowSuccessRunnable(UnfollowRequestRunnable check) {
		this.check = check;
	}

	@Override
	public final void run() {
		this.check.owner.item.actions.get(0).actionType = 263;
		Toast.makeText(check.owner.adapter.listView.getContext(), this.check.owner.adapter.activity.getResources().getString(R.string.unfollowing_ok), Toast.LENGTH_SHORT).show();
		this.check.owner.holder.followIcon.setImageResource(R.drawable.icon_add_follow);
		// The label is the following string with the literal suffix TA appended.
		check.owner.holder.followText.setText(this.check.owner.adapter.activity.getResources().getString(R.string.following) + "TA");
		check.owner.holder.followText.setTextColor(this.check.owner.adapter.activity.getResources().getColor(android.R.color.white));
		this.check.owner.holder.followButton.setBackgroundDrawable(this.check.owner.adapter.activity.getResources().getDrawable(R.drawable.bg_button_shopbule));

	}

}
