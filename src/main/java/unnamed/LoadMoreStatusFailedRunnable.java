package unnamed;

import com.pelnolin.client3207809.view.WeShopCommentListView;

/**
 * Shows the message of the stored pending page.
 */
final class LoadMoreStatusFailedRunnable implements Runnable{

	private LoadMoreCommentsRunnable task;
	
	LoadMoreStatusFailedRunnable(LoadMoreCommentsRunnable task){
		this.task = task;
	}
	
	@Override
	public final void run() {
		WeShopCommentListView.showError(task.host, WeShopCommentListView.getContext(task.host), WeShopCommentListView.getPendingPage(task.host).status.message);				
	}
}
