/*
 * Handler-thread step for FetchKid3Runnable: it records the comment page and page count, sets
 * noMoreData, dismisses the loading dialog and stores the response with setCommentInfo. Later
 * pages append to the held comment items and only notify the adapter. Page 1 replaces the held
 * items and then either hands them to the existing DynamicFeedAdapter during a reload or builds a
 * new one and sets it on the product list. The list or the empty layout is then shown according to
 * whether any comment items are held.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

final class ApplyKid3Runnable implements Runnable {
	private FetchKid3Runnable parent;
	private PageResult response;

	ApplyKid3Runnable(FetchKid3Runnable parent, PageResult response) {
		this.parent = parent;
		this.response = response;
	}
	
	@Override
	public final void run() {
		WeShopPersonalCenterView.setCommentPage(parent.view, response.pageInfo.page);
		WeShopPersonalCenterView.setCommentPageCount(parent.view, response.pageInfo.pageCount);
		// noMoreData is set true only when the returned page equals the page count.
		if(WeShopPersonalCenterView.getCommentPage(parent.view) == WeShopPersonalCenterView.
				getCommentPageCount(parent.view))
			WeShopPersonalCenterView.getProductListView(parent.view).noMoreData = true;
		else 
			WeShopPersonalCenterView.getProductListView(parent.view).noMoreData = false;
		WeShopPersonalCenterView.getLoadingDialog(parent.view).dismiss();
		WeShopPersonalCenterView.setCommentInfo(parent.view, response);
		// Unlike the shop and like tabs, no rows are regrouped here; this adapter takes the items
		// as they are.
		if(WeShopPersonalCenterView.getCommentPage(parent.view) > 1) {
			WeShopPersonalCenterView.getCommentItems(parent.view).addAll(response.items);
			WeShopPersonalCenterView.getCommentAdapter(parent.view).notifyDataSetChanged();
		}
		else {
			WeShopPersonalCenterView.setCommentItems(parent.view, response.items);
			if(WeShopPersonalCenterView.isLoading(parent.view) && 
					WeShopPersonalCenterView.getCommentAdapter(parent.view) != null) {
				// During a reload the existing adapter is given the response's items directly, and
				// the loading flag is cleared only after notifying.
				WeShopPersonalCenterView.getCommentAdapter(parent.view).items = response.items;
				WeShopPersonalCenterView.getCommentAdapter(parent.view).notifyDataSetChanged();
				WeShopPersonalCenterView.setLoading(parent.view, false);
			}
			else {
				// When no reload is in progress or no adapter exists yet, a new adapter is built
				// over the held comment items and set on the product list.
				WeShopPersonalCenterView.setCommentAdapter(parent.view, 
						new DynamicFeedAdapter(parent.view,
								WeShopPersonalCenterView.getActivity(parent.view), WeShopPersonalCenterView.getCommentItems(parent.view)));
				WeShopPersonalCenterView.getProductListView(parent.view).setAdapter(WeShopPersonalCenterView.getCommentAdapter(parent.view));								
			}
		}
		
		if(WeShopPersonalCenterView.getCommentItems(parent.view).size()>0) {
			WeShopPersonalCenterView.getProductListView(parent.view).setVisibility(View.VISIBLE);
			WeShopPersonalCenterView.getEmptyLayout(parent.view).setVisibility(View.GONE);		
		}
		else {
			WeShopPersonalCenterView.getProductListView(parent.view).setVisibility(View.GONE);
			WeShopPersonalCenterView.getEmptyLayout(parent.view).setVisibility(View.VISIBLE);							
		}
	}
}
