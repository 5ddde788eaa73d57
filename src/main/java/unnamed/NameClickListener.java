/*
 * Opens the comment author's action when the name is tapped, passing the user id exactly as
 * AvatarClickListener does.
 */
package unnamed;

import android.view.View;

final class NameClickListener implements View.OnClickListener {

	private CommentAdapter adapter;
	private ListItem comment;
	
	NameClickListener(CommentAdapter commentAdapter,ListItem item)
	{
		this.adapter = commentAdapter;
		this.comment = item;
	}
	@Override
	public void onClick(View v) {
			ActionLauncher.runActionWithStrings(adapter.activity, comment.user.userId, null);
	}

}
