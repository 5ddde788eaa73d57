package unnamed;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * Shows the server's message when adding a comment fails.
 */
final class SearchFailureRunnable implements Runnable{

	private SearchRunnable task;
	private CommentResult result;
	
	SearchFailureRunnable(SearchRunnable task, CommentResult result){
		this.task = task;
		this.result = result;
	}
	
	@Override
	public final void run() {
    	WeShopDetailPageView.showMessageDialog(task.host.view, WeShopDetailPageView.getActivity(task.host.view), result.status.message);  		
	}

}
