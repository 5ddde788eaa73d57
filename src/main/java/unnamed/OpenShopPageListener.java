/*
 * On click, builds a fresh action item of type 200010 and starts it from the detail page's
 * activity. Its parameter carries the owner shop's id.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class OpenShopPageListener implements View.OnClickListener{
    private WeShopDetailPageView detailView;

    public OpenShopPageListener(WeShopDetailPageView detailView){
        this.detailView = detailView;
    }
    
    @Override
    public final void onClick(View view){
    	  ActionItem item = new ActionItem();
    	        item.actionType = 200010;
    	        // For shop id 42, the parameter is "&shopId=42".
    	        item.actionParam = ("&shopId=" + WeShopDetailPageView.getProduct(detailView).ownerShop.shopId);
    	        ActionLauncher.startActionFromContext(WeShopDetailPageView.getActivity(detailView), item, null);
    }
}
