/*
 * Opens the commenter's profile as action 200009 with the parameter "&hpUid=" plus the user id,
 * for example "&hpUid=42". Nothing happens for a non-positive id or when the list's request type
 * is 222.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopCommentListView;

final class UserClickListener implements View.OnClickListener
{
	private CommentListAdapter host;
	private Comment user;
	
	UserClickListener(CommentListAdapter adapter, Comment comment)
	{
		host = adapter;
		user = comment;
	}
	
	@Override
	public final void onClick(View view)
	{
		if (user.userId > 0 && WeShopCommentListView.getRequest(host.listView).type != 222)
		{
			ActionItem item = new ActionItem();
			item.actionType = 200009;
			item.actionParam = "&hpUid=" + user.userId;
			ActionLauncher.startAction(host.activity, item, null);
		}
	}
}
