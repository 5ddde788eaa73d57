/*
 * Drives the pull-down header of the personal center from touch events on its scroll view. While
 * the finger moves with a negative scroll offset, it shifts the avatar image's top margin by half
 * the offset and shows the progress bar once the offset is past -100. On release past -100 it
 * refreshes the current tab; otherwise it hides the bar. In both cases it animates the margin back
 * with CounterAnimateTask. It returns false, so the view's own touch handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

public final class SlideTouchListener implements View.OnTouchListener {
	private WeShopPersonalCenterView view;
	
	public SlideTouchListener(WeShopPersonalCenterView view) {
		this.view = view;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) { 
		// pulled far enough down and released: refresh
		if(event.getAction() == MotionEvent.ACTION_UP) {
			if(WeShopPersonalCenterView.getScrollView(view).offset < -100) 
				WeShopPersonalCenterView.refreshCurrentTab(view);
			else 
				WeShopPersonalCenterView.getProgressBar(view).setVisibility(View.GONE);
		}
		// The same params object is changed and set back, so only the top margin differs from the
		// image's current layout.
		LinearLayout.LayoutParams params =
				(LinearLayout.LayoutParams)WeShopPersonalCenterView.getAvatarImage(view).getLayoutParams();
		if((WeShopPersonalCenterView.getScrollView(view).offset < 0) && (event.getAction() ==
				MotionEvent.ACTION_MOVE)) {
			if(WeShopPersonalCenterView.getScrollView(view).offset < -100) {
				WeShopPersonalCenterView.getProgressBar(view).setVisibility(View.VISIBLE);
			}
			
			// The margin is -(150dp + offset/2). For example, if 150dp is 450px and the offset is
			// -200, the margin is -(450 - 100) = -350, so the image slides 100px down.
			params.setMargins(0, -(DensityUtil.dpToPx(WeShopPersonalCenterView.getActivity(view), 
					150.0F)+WeShopPersonalCenterView.getScrollView(view).offset/2), 0, 0);
			WeShopPersonalCenterView.getAvatarImage(view).setLayoutParams(params);
		}
		else if(event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_OUTSIDE) { 
			// dp holds a pixel distance despite its name: 150dp minus the absolute top margin, for
			// example 450 - 350 = 100, passed with -10 to CounterAnimateTask.
			int dp = 0;
			dp = DensityUtil.dpToPx(WeShopPersonalCenterView.getActivity(view), 150.0F)-Math.abs(((LinearLayout.
					LayoutParams)WeShopPersonalCenterView.getAvatarImage(view).getLayoutParams()).topMargin);
			new CounterAnimateTask(view).execute(new Integer[]{dp, -10});
		}
		return false;
	}
}
