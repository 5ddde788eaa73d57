package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

public final class FetchKid4Runnable implements Runnable {
	final WeShopPersonalCenterView view;
	public FetchKid4Runnable(WeShopPersonalCenterView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			// Appends a parameter with '&', so the request url must already carry a query string.
			String url = WeShopPersonalCenterView.getRequest(view).actionParam + "&kid=4";
			PageResult response = ApiHelper.getHomepage(WeShopPersonalCenterView.getActivity(view), 
					url, 
					WeShopPersonalCenterView.getSharePage(view), 
					20);
			if(response.status.success) {
				WeShopPersonalCenterView.getHandler(view).post(
						new ApplyKid4Runnable(this, response));
			} else {
				WeShopPersonalCenterView.getHandler(view).post(
						new DismissKid4ErrorRunnable(this));
			}
		}
		catch(Exception e) {
			// An exception still dismisses the loading dialog on the handler's thread. A response
			// that is not ok dismisses it the same way.
			WeShopPersonalCenterView.getHandler(view).post(
					new DismissKid4ErrorRunnable(this));			
			e.printStackTrace();
		}		
	}
}
