/*
 * Dismisses the comment list's progress dialog. It reaches the list view through the approval
 * runnable, its listener and that listener's adapter.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopCommentListView;

final class CommentDismissRunnable implements Runnable
{
	private ApprovalRunnable host;
	
	CommentDismissRunnable(ApprovalRunnable listener)
	{
		host = listener;
	}
	
	@Override
	public final void run()
	{
		WeShopCommentListView.getProgressDialog(host.listener.adapter.listView).dismiss();
	}
}
