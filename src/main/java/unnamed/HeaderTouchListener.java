/*
 * Touch handler for a pull-down header that moves the content view with the drag and settles it on
 * release. On a move with a negative drag offset, it shifts the content's top margin by half that
 * offset. Past -100 it also shows the panel. On release it reloads content or hides the panel,
 * then starts ProgressAnimTask2 to animate the margin back.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.view.WeShopUserInfoView;

public final class HeaderTouchListener implements View.OnTouchListener {
	private WeShopUserInfoView view;
	public HeaderTouchListener(WeShopUserInfoView view) {
		this.view = view;
	}
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          // On release, an offset below -100 (for example -150) reloads content, and any offset
          // from -100 up hides the panel instead.
          if (WeShopUserInfoView.getDragState(this.view).offset < -100) {
        	 WeShopUserInfoView.reloadContent(this.view);
          } else {
        	 WeShopUserInfoView.getPanelView(this.view).setVisibility(View.GONE);
          }
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) WeShopUserInfoView.getContentView(this.view).getLayoutParams();
        if (WeShopUserInfoView.getDragState(this.view).offset < 0 && event.getAction() == MotionEvent.ACTION_MOVE) {
     	   if (WeShopUserInfoView.getDragState(this.view).offset < -100) {
     		   WeShopUserInfoView.getPanelView(this.view).setVisibility(View.VISIBLE);
     	   }
     	   // The margin starts at minus 150dp and moves by half the offset: if 150dp is 450px and
     	   // the offset is -200, topMargin = -(450 + -100) = -350.
     	   layoutParams.setMargins(0, -(DensityUtil.dpToPx(WeShopUserInfoView.getActivity(this.view), 150.0f) + WeShopUserInfoView.getDragState(this.view).offset / 2), 0, 0);
           WeShopUserInfoView.getContentView(this.view).setLayoutParams(layoutParams);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
     	   // This is the distance left to travel back: with 150dp = 450px and topMargin -350,
     	   // margin = 450 - 350 = 100. It is passed with -10 to the animation task.
     	   int margin = DensityUtil.dpToPx(WeShopUserInfoView.getActivity(this.view), 150.0f) - Math.abs(((LinearLayout.LayoutParams) WeShopUserInfoView.getContentView(this.view).getLayoutParams()).topMargin);
     	   new ProgressAnimTask2(this.view).execute(new Integer[] { Integer.valueOf(margin), Integer.valueOf(-10)});
        }
		// Returning false leaves the event unconsumed, so the touched view still gets it.
		return false;
	}
}
