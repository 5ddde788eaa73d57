/*
 * Wraps the list view's refresh in a Runnable, for code that posts or schedules the reload instead
 * of calling it.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopCommentListView;

public final class RefreshCommentsRunnable implements Runnable{

	private WeShopCommentListView view;
	
	public RefreshCommentsRunnable(WeShopCommentListView view){
		this.view = view;
	}
	
	@Override
	public final void run() {
		WeShopCommentListView.refreshList(view);
	}
}
