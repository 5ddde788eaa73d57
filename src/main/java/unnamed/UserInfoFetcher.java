/*
 * Background runnable started by the activity-result listener. It fetches user-center data and,
 * when the status succeeds, posts a UserInfoUpdater to the view's handler. An unsuccessful status
 * leaves the view unchanged, and exceptions are only printed.
 */
package unnamed;

import android.content.Context;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

final class UserInfoFetcher implements Runnable {
	final UserInfoActivityResultListener listener;
	UserInfoFetcher(UserInfoActivityResultListener listener) {
		this.listener = listener;
	}
    @Override
    public final void run() {
        try {
 	       UserInfoResult result = ApiHelper.getUserCenter((Context) WeShopUserInfoView.getActivity(listener.view));
 	       if (result.status.success) {
    	      WeShopUserInfoView.getHandler(listener.view).post(new UserInfoUpdater(this, result));
     	   }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
