/*
 * Ends an approval request on screen. It dismisses the comment list's progress dialog, then shows
 * the result's message as a short toast using the list view's context.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopCommentListView;

final class CommentResultRunnable implements Runnable
{
	private ApprovalRunnable host;
	private ApiResult result;
	
	CommentResultRunnable(ApprovalRunnable listener, ApiResult result)
	{
		host = listener;
		this.result = result;
	}
	
	@Override
	public final void run()
	{
		WeShopCommentListView.getProgressDialog(host.listener.adapter.listView).dismiss();
		Toast.makeText(host.listener.adapter.listView.getContext(), result.message, Toast.LENGTH_SHORT).show();
	}
}
