/*
 * Steps the detail page's image gallery from a background thread, using the view's autoScroll flag
 * as the direction. When the flag is set, the gallery steps backward; otherwise it steps forward.
 * The flag flips at either end.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * Loops on its own thread until interrupted, moving the gallery one step every 3 seconds and bouncing
 * between the ends.
 */
public final class AutoScrollRunnable implements Runnable
{
	private WeShopDetailPageView view;
	
	public AutoScrollRunnable(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void run()
	{
		while (true)
		{
			try
			{
				Thread.sleep(3000);
			}
			catch (InterruptedException e)
			{
				// Restores the interrupt status before returning, so the thread's owner can still
				// see it.
				Thread.currentThread().interrupt();
				return;
			}
			int position = WeShopDetailPageView.getGallery(this.view).getSelectedItemPosition();
			WeShopDetailPageView.setScrolling(this.view, false);
			if(WeShopDetailPageView.isAutoScroll(this.view))
			{
				WeShopDetailPageView.getGallery(this.view).scrollPrevious();
				// position was read before the step, so the flag flips once the gallery had
				// already reached index 0. With 5 images, the forward branch flips at index 4.
				if(position <= 0) {
					WeShopDetailPageView.setAutoScroll(this.view, !WeShopDetailPageView.isAutoScroll(this.view));
				}
			}
			else 
			{
				WeShopDetailPageView.getGallery(this.view).scrollNext();
				if(position >= WeShopDetailPageView.getProduct(this.view).goods.images.size() - 1) {
					WeShopDetailPageView.setAutoScroll(this.view, !WeShopDetailPageView.isAutoScroll(this.view));
				}
			}
		}
	}
}
