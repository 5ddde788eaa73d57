/*
 * Runnable that loads the user's avatar into the view's avatar image through the activity's image
 * loader. It requests a URL sized to 70dp and decodes at 70dp square. Where 70dp is 140px, every
 * size argument is 140.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class ShopAvatarLoader implements Runnable {
	   private WeShopUserInfoView view;
	   public ShopAvatarLoader(WeShopUserInfoView view) {
		  this.view = view;
	   }
	   @Override
	   public final void run() {
		  WeShopUserInfoView.getActivity(view).imageLoader.displayImage(WeShopUserInfoView.getActivity(view), ApiHelper.buildImageUrl(WeShopUserInfoView.getActivity(view), WeShopUserInfoView.getUserInfo(this.view).avatarUrl, DensityUtil.dpToPx(WeShopUserInfoView.getActivity(view), 70.0f)), WeShopUserInfoView.getAvatarView(view), DensityUtil.dpToPx(WeShopUserInfoView.getActivity(view), 70.0f), DensityUtil.dpToPx(WeShopUserInfoView.getActivity(view), 70.0f), null, 0);
	   } 
}
