/*
 * Handles results only for request code 60234. A result code of 10099 whose data has
 * isFromUserInfo true finishes the view's activity. Then tab type 232 reloads content, and tab
 * type 200009 refetches user info on a new thread.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class UserInfoActivityResultListener implements ActivityResultCallback {
	   final WeShopUserInfoView view;
	   public UserInfoActivityResultListener(WeShopUserInfoView view) {
		  this.view = view;
	   }
	   @Override
	   public final void onResult(int requestCode, int resultCode, Intent data) {
		   if (requestCode == 60234) {
			   if (resultCode == 10099 && data != null) {
	               if (data.getBooleanExtra("isFromUserInfo", false)) {
	            	   WeShopUserInfoView.getActivity(this.view).finish();	
	               }
			   }
			   // These tab checks run even after finish() has been called, because they are not in
			   // an else branch.
			   if (WeShopUserInfoView.getTabType(this.view) == 232) {
				   WeShopUserInfoView.reloadContent(this.view);   
			   }
			   if (WeShopUserInfoView.getTabType(this.view) == 200009) {
				   new Thread(new UserInfoFetcher(this)).start();
			   }
		   }
	   }
}
