/*
 * Launches the product's comment 'more' URL as an action on click, with null for the last argument
 * and no network check.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class LinkClickListener implements View.OnClickListener{

	private WeShopDetailPageView view;
	
	public LinkClickListener(WeShopDetailPageView view){
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		ActionLauncher.startAction(WeShopDetailPageView.getActivity(view), WeShopDetailPageView.getProduct(view).commentInfo.moreUrl,null);
	}

}
