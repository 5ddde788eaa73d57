package unnamed;

import com.pelnolin.client3207809.view.WeShopCommentListView;

/**
 * Closes the progress dialog after a comment load that fails, finds nothing or throws.
 */
final class DismissProgressRunnable implements Runnable{
	private LoadCommentsRunnable task;
	
	DismissProgressRunnable(LoadCommentsRunnable task){
		this.task = task;
	}
	
	@Override
	public final void run() {
		WeShopCommentListView.getProgressDialog(task.host).dismiss();
	}
}
