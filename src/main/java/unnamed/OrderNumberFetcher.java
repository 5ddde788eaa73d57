/*
 * Runnable that fetches order counts from the order-number endpoint and hands a successful result
 * to OrderNumberUpdater through the view's handler.
 */
package unnamed;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class OrderNumberFetcher implements Runnable {
	final WeShopUserInfoView view;
	public OrderNumberFetcher(WeShopUserInfoView view) {
		this.view = view;
	}
    @Override
    public final void run() {
        try {
    	   BaseActivity activity = WeShopUserInfoView.getActivity(this.view);
    	   // The URL joins the base URL, the endpoint path with ServerConfig.extension, and the
    	   // common query parameters after "?".
    	   String url =  ServerConfig.getBaseUrl(activity, "") + "/weshop/order/wsordernumber." + ServerConfig.extension + "?" + ServerConfig.getCommonParams(activity);
    	   OrderCountResult result = new OrderCountResult(NetworkHelper.getJsonWithCache(activity, url, 0 , true, false));
    	   if (!result.result.success) {
     	      WeShopUserInfoView.showError(view, WeShopUserInfoView.getActivity(view), result.result.message);
     	   } else {
           	  // Posting runs the badge changes on the handler's thread. On failure the server
           	  // message goes to showError instead. Any exception is only printed, and the badges
           	  // stay as they were.
           	  WeShopUserInfoView.getHandler(this.view).post(new OrderNumberUpdater(this, result));
     	   }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }	
}
