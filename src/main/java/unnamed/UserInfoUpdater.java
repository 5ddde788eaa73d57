/*
 * Stores the fetched user info on the view, then rebinds the shop when the view already holds shop
 * info with a shop, showing the loading view first. With no shop, it hides the loading view.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

final class UserInfoUpdater implements Runnable {
    private UserInfoFetcher fetcher; 
    private UserInfoResult result;
    UserInfoUpdater(UserInfoFetcher fetcher, UserInfoResult result) {
	   this.fetcher = fetcher;
	   this.result = result;
    }
    @Override
    public final void run() {
       WeShopUserInfoView.setUserInfo(this.fetcher.listener.view, this.result.userInfo);
       // Both getShopInfo and its shop field must be non-null before bindShop reads the shop and
       // its name.
       if (WeShopUserInfoView.getShopInfo(this.fetcher.listener.view) != null && WeShopUserInfoView.getShopInfo(this.fetcher.listener.view).shop != null) {
          WeShopUserInfoView.getLoadingView(this.fetcher.listener.view).setVisibility(View.VISIBLE);
          this.fetcher.listener.view.bindShop(WeShopUserInfoView.getShopInfo(this.fetcher.listener.view).shop, WeShopUserInfoView.getShopInfo(this.fetcher.listener.view).shop.name);
       } else {
          WeShopUserInfoView.getLoadingView(this.fetcher.listener.view).setVisibility(View.GONE); 
       }
    }
}
