/*
 * Worker-thread loader for the default tab: it requests page getShopPage of the request's
 * actionParam, 20 items per page. On success it posts ApplyDefaultRunnable to the view's handler,
 * and on an exception it posts DismissDefaultErrorRunnable. A response without success posts
 * nothing.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

public final class FetchDefaultRunnable implements Runnable {
	final WeShopPersonalCenterView view;
	public FetchDefaultRunnable(WeShopPersonalCenterView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			PageResult response = ApiHelper.getHomepage(WeShopPersonalCenterView.getActivity(view), 
					WeShopPersonalCenterView.getRequest(view).actionParam, 
					WeShopPersonalCenterView.getShopPage(view), 
					20);
			if(response.status.success) {
				WeShopPersonalCenterView.getHandler(view).post(
						new ApplyDefaultRunnable(this, response));
			}
		}
		catch(Exception e) {
			WeShopPersonalCenterView.getHandler(view).post(
					new DismissDefaultErrorRunnable(this));			
			e.printStackTrace();
		}		
	}
}
