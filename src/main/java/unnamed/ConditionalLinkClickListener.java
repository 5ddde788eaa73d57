/*
 * Opens the product's 'more' action on click only when the network check passes; with no network
 * the click does nothing and shows no message.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class ConditionalLinkClickListener implements View.OnClickListener{

	private WeShopDetailPageView view;
	
	public ConditionalLinkClickListener(WeShopDetailPageView view){
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		if(DensityUtil.isNetworkAvailable((Context) WeShopDetailPageView.getActivity(view))){
			ActionLauncher.startAction(WeShopDetailPageView.getActivity(view), WeShopDetailPageView.getProduct(view).goods.moreAction,null);
		}
	}
}
