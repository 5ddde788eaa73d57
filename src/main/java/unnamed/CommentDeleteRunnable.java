/*
 * Deletes one comment off the main thread through the delete API. It then posts either the error
 * display or the fade-out removal to the list view's handler, so the views change on the UI
 * thread.
 */
package unnamed;

final class CommentDeleteRunnable implements Runnable {
	final CommentDeleteClickListener listener;

	CommentDeleteRunnable(CommentDeleteClickListener listener_) {
		this.listener = listener_;
	}

	public final void run() {
		try {
			ApiResult result = ApiHelper.deleteComment(
					listener.adapter.activity, listener.comment.commentId);
			if (!result.success) {
				listener.adapter.listView.getHandler(listener.adapter.listView)
						.post(new DeleteFailedRunnable(this, result));
			} else {
				listener.adapter.listView.getHandler(listener.adapter.listView).post(
						new FadeOutRunnable3(this));
			}
		} catch (Exception e) {
			// An exception posts nothing, so the row stays in the list.
			e.printStackTrace();
		}
	}
}
