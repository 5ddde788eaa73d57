/*
 * Runs on the handler's thread after FetchDefaultRunnable gets a successful page, and writes that
 * page into the WeShopPersonalCenterView through its static accessors. It first records the page
 * number and page count, which decide the list's noMoreData flag. It then dismisses the loading
 * dialog and stores the whole response with setShopInfo. Page 1 replaces the held shop items,
 * while later pages append to them and regroup every item into rows for the shop adapter. Last, it
 * shows either the product list or the empty layout.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

final class ApplyDefaultRunnable implements Runnable {
	private FetchDefaultRunnable parent;
	/**
	 * Successful result from FetchDefaultRunnable; pageInfo and shopItems are read directly, and
	 * the whole object goes to setShopInfo.
	 */
	private PageResult response;

	ApplyDefaultRunnable(FetchDefaultRunnable parent, PageResult response) {
		this.parent = parent;
		this.response = response;
	}
	
	@Override
	public final void run() {
		WeShopPersonalCenterView.setShopPage(parent.view, response.pageInfo.page);
		WeShopPersonalCenterView.setShopPageCount(parent.view, response.pageInfo.pageCount);
		// noMoreData is set true only when the returned page equals the page count.
		if(WeShopPersonalCenterView.getShopPage(parent.view) == WeShopPersonalCenterView.
				getShopPageCount(parent.view))
			WeShopPersonalCenterView.getProductListView(parent.view).noMoreData = true;
		else 
			WeShopPersonalCenterView.getProductListView(parent.view).noMoreData = false;
		WeShopPersonalCenterView.getLoadingDialog(parent.view).dismiss();
		WeShopPersonalCenterView.setShopInfo(parent.view, response);
		// A page above 1 is a load-more: its items go after those already held and the full list
		// is regrouped, so the adapter sees every row fetched so far. For example, page 3 of 5
		// adds its items after pages 1 and 2.
		if(WeShopPersonalCenterView.getShopPage(parent.view) > 1) {
			WeShopPersonalCenterView.getShopItems(parent.view).addAll(response.shopItems);
			WeShopPersonalCenterView.setShopRows(parent.view,
					WeShopPersonalCenterView.groupRows(parent.view, WeShopPersonalCenterView.getShopItems(parent.view)));
			WeShopPersonalCenterView.getShopAdapter(parent.view).products = WeShopPersonalCenterView.getShopRows(parent.view);
			WeShopPersonalCenterView.getShopAdapter(parent.view).notifyDataSetChanged();
		}
		else {
			// Page 1 replaces the held list outright, dropping items from any earlier pass.
			WeShopPersonalCenterView.setShopItems(parent.view, response.shopItems);
			// Rows are regrouped and the adapter notified only when isLoading is set and an
			// adapter already exists; clearing the flag first keeps the next page-1 result from
			// taking this branch again.
			if(WeShopPersonalCenterView.isLoading(parent.view) && WeShopPersonalCenterView.getShopAdapter(parent.view) != null) {
				WeShopPersonalCenterView.setLoading(parent.view, false);
				WeShopPersonalCenterView.setShopRows(parent.view,
						WeShopPersonalCenterView.groupRows(parent.view, response.shopItems));						
				WeShopPersonalCenterView.getShopAdapter(parent.view).products = WeShopPersonalCenterView.getShopRows(parent.view);
				WeShopPersonalCenterView.getShopAdapter(parent.view).notifyDataSetChanged();
			}
		}
		
		// Visibility follows the held list, not the response, so an empty later page still leaves
		// earlier items shown.
		if(WeShopPersonalCenterView.getShopItems(parent.view).size()>0) {
			WeShopPersonalCenterView.getProductListView(parent.view).setVisibility(View.VISIBLE);
			WeShopPersonalCenterView.getEmptyLayout(parent.view).setVisibility(View.GONE);
		}
		else {
			WeShopPersonalCenterView.getEmptyLayout(parent.view).setVisibility(View.VISIBLE);
			WeShopPersonalCenterView.getProductListView(parent.view).setVisibility(View.GONE);			
		}
	}
}
