package unnamed;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * Cancels the search and load tasks. Each one may not have been started yet, hence the null
 * checks.
 */
public final class CancelTasksCallback implements Cancellable{

	private WeShopDetailPageView view;
	
	public CancelTasksCallback(WeShopDetailPageView view){
		this.view = view;
	}
	
	@Override
	public final void cancel() {
		if(WeShopDetailPageView.getSearchTask(view)!=null){
			WeShopDetailPageView.getSearchTask(view).cancel(true);
		}
		if(WeShopDetailPageView.getLoadTask(view)!=null){
			WeShopDetailPageView.getLoadTask(view).cancel(true);
		}
	}

}
