/*
 * Deletes one comment off the main thread for the detail page. It posts the message dialog on
 * failure, or the fade-out removal on success, to the detail view's handler.
 */
package unnamed;

final class DetailDeleteRunnable implements Runnable {
	final DetailDeleteClickListener listener;

	DetailDeleteRunnable(DetailDeleteClickListener listener_) {
		this.listener = listener_;
	}

	public final void run() {
		try {
			ApiResult result = ApiHelper.deleteComment(
					listener.adapter.detailView.getActivity(listener.adapter.detailView),
					listener.comment.commentId);
			if (!result.success) {
				listener.adapter.detailView.getHandler(listener.adapter.detailView)
						.post(new DetailDeleteFailedRunnable(this, result));
			} else {
				listener.adapter.detailView.getHandler(listener.adapter.detailView)
						.post(new DetailFadeOutRunnable(this));
			}
		} catch (Exception e) {
			// An exception posts nothing, so the comment stays shown.
			e.printStackTrace();
		}
	}
}
