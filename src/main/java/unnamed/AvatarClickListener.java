/*
 * Opens the comment author's action when the avatar is tapped, passing the user id to
 * ActionLauncher with the adapter's activity.
 */
package unnamed;

import android.view.View;

final class AvatarClickListener implements View.OnClickListener {

	private CommentAdapter adapter;
	private ListItem comment;
	
	AvatarClickListener(CommentAdapter commentAdapter, ListItem item)
	{
		this.adapter = commentAdapter;
		this.comment = item;
	}
	@Override
	public void onClick(View v) {
		ActionLauncher.runActionWithStrings(adapter.activity, comment.user.userId, null);
	}

}
