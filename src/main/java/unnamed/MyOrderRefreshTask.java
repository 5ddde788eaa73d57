/*
 * Applies a fetched page of orders to the order view: it hides the footer, appends the page's
 * orders to the running list, then either points the existing adapter at that list or, for page 1
 * or lower, creates and sets a new adapter, and finally clears the loading flag.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopMyOrderView;

import java.util.ArrayList;

public final class MyOrderRefreshTask implements Runnable {
	
	private WeShopMyOrderView orderView;

	public MyOrderRefreshTask(WeShopMyOrderView orderView) {
		this.orderView = orderView;
		
	}

	public final void run() {
		// update list
		WeShopMyOrderView.getFooter(orderView).setVisibility(View.GONE);
		// An empty page leaves the list and adapter as they are; only the footer and loading flag
		// change.
		if(WeShopMyOrderView.getResult(orderView).orders.size() > 0) {
			
			for(OrderInfo order : WeShopMyOrderView.getResult(orderView).orders) {
				WeShopMyOrderView.getOrderList(orderView).add(order);
			}
			
			if(WeShopMyOrderView.getPage(orderView) > 1) {
				
				WeShopMyOrderView.getOrderAdapter(orderView).items = WeShopMyOrderView.getOrderList(orderView);
				WeShopMyOrderView.getOrderAdapter(orderView).notifyDataSetChanged();
			
			} else {
				
				WeShopMyOrderView.setOrderAdapter(orderView, new OrderAdapter(orderView, WeShopMyOrderView.getActivity(orderView), WeShopMyOrderView.getListConfig(orderView), WeShopMyOrderView.getOrderList(orderView)));
				WeShopMyOrderView.getListView(orderView).setAdapter(WeShopMyOrderView.getOrderAdapter(orderView));
				
			}
		}
		
		// reset loading flag
		WeShopMyOrderView.setLoading(orderView, false);
		
	}

}
