/*
 * Single-method callback for passing raw touch events to a listener.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * @Description: 用户滑动事件监听接口
 *
 */
public interface MotionEventListener {

	public void onTouchEvent(MotionEvent event);

}
