package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

public final class FetchKid3Runnable implements Runnable {
	final WeShopPersonalCenterView view;
	public FetchKid3Runnable(WeShopPersonalCenterView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			// Appends a parameter with '&', so the request url must already carry a query string.
			String url = WeShopPersonalCenterView.getRequest(view).actionParam + "&kid=3";
			PageResult response = ApiHelper.getHomepage(WeShopPersonalCenterView.getActivity(view), 
					url, 
					WeShopPersonalCenterView.getCommentPage(view), 
					20);
			if(response.status.success) {
				WeShopPersonalCenterView.getHandler(view).post(
						new ApplyKid3Runnable(this, response));
			} else {
				WeShopPersonalCenterView.getHandler(view).post(
						new DismissKid3ErrorRunnable(this));
			}
		}
		catch(Exception e) {
			// An exception still dismisses the loading dialog on the handler's thread. A response
			// that is not ok dismisses it the same way.
			WeShopPersonalCenterView.getHandler(view).post(
					new DismissKid3ErrorRunnable(this));			
			e.printStackTrace();
		}		
	}
}
