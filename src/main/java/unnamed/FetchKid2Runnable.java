/*
 * Worker-thread loader for the like tab: it asks for page getLikePage of the request's actionParam
 * with "&kid=2" added, 20 items per page. On success it posts ApplyKid2Runnable; a failed status
 * or an exception posts DismissKid2ErrorRunnable instead.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

public final class FetchKid2Runnable implements Runnable {
	final WeShopPersonalCenterView view;
	public FetchKid2Runnable(WeShopPersonalCenterView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			// The tab is chosen only by this extra query parameter; the default tab sends
			// actionParam unchanged.
			String url = WeShopPersonalCenterView.getRequest(view).actionParam + "&kid=2";
			PageResult response = ApiHelper.getHomepage(WeShopPersonalCenterView.getActivity(view), 
					url, 
					WeShopPersonalCenterView.getLikePage(view), 
					20);
			if(response.status.success) {
				// Unlike the other tabs, paging state and noMoreData are written here on the worker
				// thread before posting. ApplyKid2Runnable then reads the new page.
				WeShopPersonalCenterView.setLikePage(view, response.pageInfo.page);
				WeShopPersonalCenterView.setLikePageCount(view, response.pageInfo.pageCount);
				// noMoreData is true only when the page equals the count; for example, page 4 of 4
				// stops further loads, while page 3 of 4 allows them.
				if(WeShopPersonalCenterView.getLikePage(view) == WeShopPersonalCenterView.
						getLikePageCount(view))
					WeShopPersonalCenterView.getProductListView(view).noMoreData = true;
				else 
					WeShopPersonalCenterView.getProductListView(view).noMoreData = false;
				WeShopPersonalCenterView.getHandler(view).post(
						new ApplyKid2Runnable(this, response));
			} else {
				WeShopPersonalCenterView.getHandler(view).post(
						new DismissKid2ErrorRunnable(this));
			}
		}
		catch(Exception e) {
			WeShopPersonalCenterView.getHandler(view).post(
					new DismissKid2ErrorRunnable(this));			
			e.printStackTrace();
		}		
	}
}
