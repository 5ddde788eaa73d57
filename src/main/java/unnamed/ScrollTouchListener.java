/*
 * On every touch event, refreshes the activity's menu. It then disables touch on the main view
 * while the page is in tab mode with a spinner position other than 0, and re-enables it otherwise.
 */
package unnamed;

import android.view.MotionEvent;

import com.pelnolin.client3207809.view.WeShopDetailPageView;

public final class ScrollTouchListener implements MotionEventListener {
	private WeShopDetailPageView detailView;

	public ScrollTouchListener(WeShopDetailPageView detailView) {
		this.detailView = detailView;
	}

	@Override
	public final void onTouchEvent(MotionEvent event) {
		WeShopDetailPageView.getActivity(detailView).refreshMenu();
		if ((WeShopDetailPageView.isTabMode(detailView)) && (WeShopDetailPageView.getTabSpinner(detailView).getSelectedItemPosition() != 0)) {
			WeShopDetailPageView.getActivity(detailView).mainView.setTouchable(false);
			return;
		}
		WeShopDetailPageView.getActivity(detailView).mainView.setTouchable(true);
	}
}
