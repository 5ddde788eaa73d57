/*
 * Cancels the detail page's login and cart-count tasks with cancel(true); a task reference that is
 * still null is skipped, so calling this before either task exists does nothing.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class CancelTasksCallback implements Cancellable{

	private WeShopDetailPageView view;
	
	public CancelTasksCallback(WeShopDetailPageView view){
		this.view = view;
	}
	
	@Override
	public final void cancel() {
		if(WeShopDetailPageView.getLoginTask(view)!=null){
			WeShopDetailPageView.getLoginTask(view).cancel(true);
		}
		if(WeShopDetailPageView.getCartCountTask(view)!=null){
			WeShopDetailPageView.getCartCountTask(view).cancel(true);
		}
	}

}
