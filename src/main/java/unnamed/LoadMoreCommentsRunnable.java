/*
 * Fetches the next comment page on a worker and stores it as the list view's pending page, with
 * the loading flag set for the whole request. Request type 222 fetches a comment group and any
 * other type a plain comment list, both at 20 per page.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopCommentListView;

public final class LoadMoreCommentsRunnable implements Runnable{

	final WeShopCommentListView host;
	
	public LoadMoreCommentsRunnable(WeShopCommentListView host){
		this.host = host;
	}
	
	@Override
	public final void run() {
		WeShopCommentListView.setLoading(host, true);				
		try {
			
			if(WeShopCommentListView.getRequest(host).type==222){				
				WeShopCommentListView.setPage(host, ApiHelper.getCommentGroup(WeShopCommentListView.getContext(host), WeShopCommentListView.getRequest(host).url, WeShopCommentListView.getPageNo(host), 20));
			}else{
				WeShopCommentListView.setPage(host, ApiHelper.getCommentList(WeShopCommentListView.getContext(host), WeShopCommentListView.getRequest(host).url, WeShopCommentListView.getPageNo(host), 20));	
			}
			
			// A failed status or an exception clears the loading flag here; on success the flag
			// stays set and is not cleared in this method.
			if (!WeShopCommentListView.getPendingPage(host).status.success) {
				WeShopCommentListView.setLoading(host, false);
				WeShopCommentListView.getHandler(host).post(
						new LoadMoreStatusFailedRunnable(this));
			} else {
				
				WeShopCommentListView.setPages(host, WeShopCommentListView.getPendingPage(host).pageInfo.pages);
				WeShopCommentListView.setTotal(host, WeShopCommentListView.getPendingPage(host).pageInfo.total);

				// Example: page 3 of 3 sets no-more-data, while page 2 of 3 clears it.
				if (WeShopCommentListView.getPageNo(host) == WeShopCommentListView
						.getLastPage(host))
					WeShopCommentListView.getCommentList(host).noMoreData = true;
				else
					WeShopCommentListView.getCommentList(host).noMoreData = false;

				WeShopCommentListView.finishLoad(host);
			}
		} catch (Exception ex) {
			WeShopCommentListView.setLoading(host, false);
			WeShopCommentListView.getHandler(host).post(
					new LoadMoreFailedRunnable(this, ex));
		}
	}
}
