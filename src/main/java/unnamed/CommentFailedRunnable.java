/*
 * Runs on the list view's handler after a failed comment submission and shows the server's status
 * message as an error on the host view.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopCommentListView;

final class CommentFailedRunnable implements Runnable {

	private SubmitCommentRunnable task;
	private CommentResult result;
	
	CommentFailedRunnable(SubmitCommentRunnable task, CommentResult result){
		this.task = task;
		this.result = result;		
	}
	
	@Override
	public final void run() {
		WeShopCommentListView.showError(task.host, WeShopCommentListView.getContext(task.host), result.status.message);			
	}

}
