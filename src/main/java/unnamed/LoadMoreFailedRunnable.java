/*
 * Shows the caught exception's message as an error on the host list view, posted to its handler
 * after a load-more request throws.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopCommentListView;

final class LoadMoreFailedRunnable implements Runnable{

	private LoadMoreCommentsRunnable task;
	private Exception error;
	
	LoadMoreFailedRunnable(LoadMoreCommentsRunnable task, Exception error){
		this.task = task;
		this.error = error;
	}
	
	@Override
	public final void run() {		
		WeShopCommentListView.showError(task.host, WeShopCommentListView.getContext(task.host), error.getMessage());					
	}

}
