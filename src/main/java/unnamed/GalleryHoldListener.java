package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

/**
 * Marks the product gallery as held from down until up, so the page does not take the swipe.
 */
public final class GalleryHoldListener implements View.OnTouchListener {
	private WeShopDetailPageView view;

	public GalleryHoldListener(WeShopDetailPageView view) {
		this.view = view;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		WeShopDetailPageView.setScrolling(view, event.getAction() != MotionEvent.ACTION_UP
				&& event.getAction() != MotionEvent.ACTION_CANCEL);
		return false;
	}
}
