/*
 * On each touch in a module page, refreshes the activity's menu. While the page is scrolling it
 * turns off the main view's own touch handling, and it turns that handling back on otherwise.
 */
package unnamed;

import android.view.MotionEvent;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.component.ModulePageLayout;

public final class ModulePageTouchListener implements MotionEventListener {

	private ModulePageLayout layout;
	private BaseActivity activity;

	public ModulePageTouchListener(ModulePageLayout view, BaseActivity activity) {
		this.layout = view;
		this.activity = activity;
	}

	@Override
	public final void onTouchEvent(MotionEvent event) {
		activity.refreshMenu();

		if (ModulePageLayout.isScrolling(layout)) {
			activity.mainView.setTouchable(false);  // 禁用上层滑动
		} else {
			activity.mainView.setTouchable(true);
		}
	}

}
