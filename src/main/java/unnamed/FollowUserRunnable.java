package unnamed;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

/**
 * Network work, so this runs off the UI thread. Only an ok result posts its UI update to the
 * view's handler.
 */
public final class FollowUserRunnable implements Runnable {
	final WeShopPersonalCenterView view;
	
	public FollowUserRunnable(WeShopPersonalCenterView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			FollowResult result = ApiHelper.followUser(WeShopPersonalCenterView.getActivity(view), WeShopPersonalCenterView.getRequest(view).actionParam);
			if(result.result.success) 
				WeShopPersonalCenterView.getHandler(view).post(
						new FollowUpdateRunnable(this, result));
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}
