/*
 * Handler-thread step for FetchKid4Runnable: it first drops response items whose owner has no
 * avatar. It then records the share page and page count, sets noMoreData, dismisses the loading
 * dialog and stores the response with setShareInfo. From there it follows the same pattern as the
 * comment tab: later pages append to the held share items, and page 1 replaces them and either
 * refreshes the existing DynamicFeedAdapter or sets a new one on the product list. The list or the
 * empty layout is shown according to the item count.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

final class ApplyKid4Runnable implements Runnable {
	private FetchKid4Runnable parent;
	private PageResult response;

	ApplyKid4Runnable(FetchKid4Runnable parent, PageResult response) {
		this.parent = parent;
		this.response = response;
	}
	
	@Override
	public final void run() {
		// Removing from response.items shifts the following items down one place, so i is
		// decremented to check the same index again. For example, owners with avatars null, set,
		// null leave only the middle item.
		for(int i=0; i<response.items.size(); i++) 
			if(response.items.get(i).owner.avatar == null) {
				response.items.remove(i);
				i--;
			}
		// Filtering comes before paging is recorded, so a page whose items were all removed still
		// advances the page number.
		WeShopPersonalCenterView.setSharePage(parent.view, response.pageInfo.page);
		WeShopPersonalCenterView.setSharePageCount(parent.view, response.pageInfo.pageCount);
		// noMoreData is set true only when the returned page equals the page count.
		if(WeShopPersonalCenterView.getSharePage(parent.view) == WeShopPersonalCenterView.
				getSharePageCount(parent.view))
			WeShopPersonalCenterView.getProductListView(parent.view).noMoreData = true;
		else 
			WeShopPersonalCenterView.getProductListView(parent.view).noMoreData = false;
		WeShopPersonalCenterView.getLoadingDialog(parent.view).dismiss();
		WeShopPersonalCenterView.setShareInfo(parent.view, response);
		if(WeShopPersonalCenterView.getSharePage(parent.view) > 1) {
			WeShopPersonalCenterView.getShareItems(parent.view).addAll(response.items);
			WeShopPersonalCenterView.getShareAdapter(parent.view).notifyDataSetChanged();
		}
		else {
			WeShopPersonalCenterView.setShareItems(parent.view, response.items);
			if(WeShopPersonalCenterView.isLoading(parent.view) && WeShopPersonalCenterView.getShareAdapter(parent.view) != null) {
				WeShopPersonalCenterView.getShareAdapter(parent.view).items = response.items;
				WeShopPersonalCenterView.getShareAdapter(parent.view).notifyDataSetChanged();
				WeShopPersonalCenterView.setLoading(parent.view, false);
			}
			else {
				WeShopPersonalCenterView.setShareAdapter(parent.view, 
						new DynamicFeedAdapter(parent.view,
								WeShopPersonalCenterView.getActivity(parent.view), 
								WeShopPersonalCenterView.getShareItems(parent.view)));
				WeShopPersonalCenterView.getProductListView(parent.view).setAdapter(WeShopPersonalCenterView.getShareAdapter(parent.view));								
			}
		}
		
		if(WeShopPersonalCenterView.getShareItems(parent.view).size()>0) {
			WeShopPersonalCenterView.getEmptyLayout(parent.view).setVisibility(View.GONE);
			WeShopPersonalCenterView.getProductListView(parent.view).setVisibility(View.VISIBLE);
		}
		else {
			WeShopPersonalCenterView.getEmptyLayout(parent.view).setVisibility(View.VISIBLE);
			WeShopPersonalCenterView.getProductListView(parent.view).setVisibility(View.GONE);
		}		
	}
}
