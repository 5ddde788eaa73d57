/*
 * Shows the server's failure message from a favorite request in the detail page's message dialog.
 * It reaches the page through the runnable and its click listener.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

final class FavoriteFailRunnable implements Runnable
{
	private FavoriteRunnable parent;
	private ProductEntry result;
	
	FavoriteFailRunnable(FavoriteRunnable runnable, ProductEntry result)
	{
		this.parent = runnable;
		this.result = result;
	}
	
	@Override
	public final void run()
	{
		WeShopDetailPageView.showMessageDialog(parent.favoriteListener.view, WeShopDetailPageView.getActivity(parent.favoriteListener.view), result.result.message);
	}
}
