package unnamed;

import com.pelnolin.client3207809.view.WeShopMyOrderView;

public class MyOrderListCallback {
	public final WeShopMyOrderView view;
	public MyOrderListCallback(com.pelnolin.client3207809.view.WeShopMyOrderView weShopMyOrderView) {
		this.view = weShopMyOrderView;
	}
	
	 public void showOrders(OrderListInfo data) {
		 this.view.showOrders(data);
	  }
}
