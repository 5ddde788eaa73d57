/*
 * Calls the list view's refresh when run, the same single step as the refresh runnable beside it.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopCommentListView;

public final class ReloadCommentsRunnable implements Runnable{

	private WeShopCommentListView view;
	
	public ReloadCommentsRunnable(WeShopCommentListView view){
		this.view = view;
	}
	
	@Override
	public final void run() {
		WeShopCommentListView.refreshList(view);
	}
}
