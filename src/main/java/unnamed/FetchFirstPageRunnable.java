/*
 * Started by ResultRefreshListener2 on its own thread: it fetches page 1 of the homepage with 20
 * items, stores the returned userInfo on the view from this worker thread, and then posts
 * FollowStateUpdater to the handler. Exceptions are only printed.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

final class FetchFirstPageRunnable implements Runnable {
	final ResultRefreshListener2 listener;

	FetchFirstPageRunnable(ResultRefreshListener2 listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		try {
			PageResult response = ApiHelper.getHomepage(WeShopPersonalCenterView.getActivity(listener.view), 
					WeShopPersonalCenterView.getRequest(listener.view).actionParam, 
					1, 20);
			if(response.status.success) {
				WeShopPersonalCenterView.setUserInfo(listener.view, response.userInfo);
				WeShopPersonalCenterView.getHandler(listener.view).post(new FollowStateUpdater(this));
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}
