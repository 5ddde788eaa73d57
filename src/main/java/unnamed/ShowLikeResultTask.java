/*
 * Shows the message of the result held by the product entry in a message dialog on the detail
 * page, with the page's activity as context.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

final class ShowLikeResultTask implements Runnable{

	private FavoriteRunnable parent; 
	private ProductEntry item;
	
	ShowLikeResultTask(FavoriteRunnable parent, ProductEntry result){
		this.parent = parent;
		this.item = result;
	}
	
	@Override
	public final void run() {
    	WeShopDetailPageView.showMessageDialog(parent.favoriteListener.view, WeShopDetailPageView.getActivity(parent.favoriteListener.view), item.result.message);  	
	}
}
