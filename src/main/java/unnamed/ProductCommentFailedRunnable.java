package unnamed;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * Shows the server's message when adding a comment fails.
 */
final class ProductCommentFailedRunnable implements Runnable{

	private ProductCommentPostRunnable task;
	private CommentResult result;
	
	ProductCommentFailedRunnable(ProductCommentPostRunnable task, CommentResult result){
		this.task = task;
		this.result = result;
	}
	
	@Override
	public final void run() {
    	WeShopDetailPageView.showMessageDialog(task.host.view, WeShopDetailPageView.getActivity(task.host.view), result.status.message);  		
	}

}
