package unnamed;

import android.content.Context;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * Sends the typed comment. The loading dialog is shown before the background thread starts.
 */
public final class ProductCommentSendClickListener implements View.OnClickListener{

	final WeShopDetailPageView view;
	
	public ProductCommentSendClickListener(WeShopDetailPageView view){
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
    	// Without a network nothing happens and no message is shown.
    	if(DensityUtil.isNetworkAvailable((Context) WeShopDetailPageView.getActivity(view))){
        	WeShopDetailPageView.getLoadingDialog(view).show();
        	new Thread(new ProductCommentPostRunnable(this)).start();        		
    	}
	}	
}
