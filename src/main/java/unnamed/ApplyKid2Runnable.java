/*
 * Handler-thread step for FetchKid2Runnable: it dismisses the loading dialog, stores the response
 * with setLikeInfo, and flattens the products of each shop in the response into the held like-item
 * list. Paging is not recorded here, because FetchKid2Runnable already wrote it before posting.
 * There are three paths. A later page appends; a page-1 reload with an existing adapter clears and
 * refills the list; any other page-1 result adds to the list and sets a new ProductListAdapter on
 * the product list. Then the list or the empty layout is shown according to the item count.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

final class ApplyKid2Runnable implements Runnable {
	private FetchKid2Runnable parent;
	private PageResult response;

	ApplyKid2Runnable(FetchKid2Runnable parent, PageResult response) {
		this.parent = parent;
		this.response = response;
	}
	
	@Override
	public final void run() {
		WeShopPersonalCenterView.getLoadingDialog(parent.view).dismiss();
		WeShopPersonalCenterView.setLikeInfo(parent.view, response);
		// getLikePage was already set from this response on the worker thread, so this test sees
		// the page just fetched.
		if(WeShopPersonalCenterView.getLikePage(parent.view) > 1) {
			// later pages contribute only the first product of each shop
			for(int i=0; i<response.items.size(); i++)
				WeShopPersonalCenterView.getLikeItems(parent.view).add(
						response.items.get(i).shop.products.get(0));
			WeShopPersonalCenterView.setLikeRows(parent.view, 
					WeShopPersonalCenterView.groupRows(parent.view, WeShopPersonalCenterView.getLikeItems(parent.view)));			
			WeShopPersonalCenterView.getLikeAdapter(parent.view).products = WeShopPersonalCenterView.getFollowRows(parent.view);
			WeShopPersonalCenterView.getLikeAdapter(parent.view).notifyDataSetChanged();
		}
		else {
			if(WeShopPersonalCenterView.isLoading(parent.view) && 
					WeShopPersonalCenterView.getLikeAdapter(parent.view) != null) {
				// Clearing first keeps a reload from duplicating products already held. Every
				// product of every shop is added in order; for example, two shops with 3 and 2
				// products give 5 items.
				WeShopPersonalCenterView.getLikeItems(parent.view).clear();
				for(int i=0; i<response.items.size(); i++) 
					for(int j=0; j<response.items.get(i).shop.products.size(); j++)
						WeShopPersonalCenterView.getLikeItems(parent.view).add(
								response.items.get(i).shop.products.get(j));
				WeShopPersonalCenterView.setLikeRows(parent.view, 
						WeShopPersonalCenterView.groupRows(parent.view, WeShopPersonalCenterView.getLikeItems(parent.view)));
				WeShopPersonalCenterView.getLikeAdapter(parent.view).products = WeShopPersonalCenterView.getFollowRows(parent.view);
				WeShopPersonalCenterView.getLikeAdapter(parent.view).notifyDataSetChanged();
				// The loading flag is cleared only after the adapter has been notified.
				WeShopPersonalCenterView.setLoading(parent.view, false);
			}
			else {
				// This path does not clear the list, so products are added after whatever it
				// already holds.
				for(int i=0; i<response.items.size(); i++) 
					for(int j=0; j<response.items.get(i).shop.products.size(); j++)
						WeShopPersonalCenterView.getLikeItems(parent.view).add(response.items.get(i).shop.products.get(j));
				WeShopPersonalCenterView.setLikeRows(parent.view, 
						WeShopPersonalCenterView.groupRows(parent.view, WeShopPersonalCenterView.getLikeItems(parent.view)));
				// A new adapter is built and set on the product list, replacing whichever adapter
				// the list had.
				WeShopPersonalCenterView.setLikeAdapter(parent.view,
						new ProductListAdapter(parent.view,
								WeShopPersonalCenterView.getActivity(parent.view), WeShopPersonalCenterView.getFollowRows(parent.view)));
				WeShopPersonalCenterView.getProductListView(parent.view).setAdapter(WeShopPersonalCenterView.getLikeAdapter(parent.view));
			}
		}
		
		if(WeShopPersonalCenterView.getLikeItems(parent.view).size()>0) {
			WeShopPersonalCenterView.getProductListView(parent.view).setVisibility(View.VISIBLE);
			WeShopPersonalCenterView.getEmptyLayout(parent.view).setVisibility(View.GONE);
		}
		else {
			WeShopPersonalCenterView.getEmptyLayout(parent.view).setVisibility(View.VISIBLE);
			WeShopPersonalCenterView.getProductListView(parent.view).setVisibility(View.GONE);
		}
	}
}
