/*
 * Worker thread started by the approval tap. It builds the approval URL for the tapped comment and
 * fetches the JSON reply off the main thread. It then posts one of three runnables through the
 * list view's handler, so every view change happens on the UI thread: success goes to the success
 * runnable, a failed status to the result runnable, and any exception to the dismiss runnable.
 */
package unnamed;

import com.pelnolin.client3207809.BaseActivity;

final class ApprovalRunnable implements Runnable {

	final ApprovalClickListener listener;

	ApprovalRunnable(ApprovalClickListener listener_) {
		this.listener = listener_;
	}

	public final void run() {
		try {
			BaseActivity activity = listener.adapter.activity;
			long commentId = listener.comment.commentId;
			String url = ServerConfig.getBaseUrl(activity, "");
			// For example, commentId 42 gives
			// ".../weshop/item/WsCommentApproval.<extension>?commentId=42", followed by the
			// common params.
			url += "/weshop/item/WsCommentApproval." + ServerConfig.extension;
			url += "?commentId=" + commentId;
			url += ServerConfig.getCommonParams(activity);
			ApiResult result = new ApiResult(NetworkHelper
					.getJsonWithCache(activity, url, 0, true, false).getJsonObject(
							"StatusInfo"));
			// Only the StatusInfo object of the reply is parsed, and its success flag alone picks
			// the branch.
			if (result.success) {
				listener.adapter.listView.getHandler(listener.adapter.listView).post(
						new ApprovalSuccessRunnable(this, result));
			} else {
				listener.adapter.listView.getHandler(listener.adapter.listView).post(
						new CommentResultRunnable(this, result));
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Posting here still gives the UI thread a callback after a network or parse error.
			listener.adapter.listView.getHandler(listener.adapter.listView).post(
					new CommentDismissRunnable(this));
		}
	}
}
