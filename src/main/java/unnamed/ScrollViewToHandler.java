/*
 * Moves a scroll view's offset toward zero by a fixed step per message and scrolls the target each
 * time. It reschedules itself 5 ms later until the offset is zero or scrolling stops.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.pelnolin.client3207809.component.MyScrollViewTo;

public final class ScrollViewToHandler extends Handler {

	private MyScrollViewTo scrollView;

	public ScrollViewToHandler(MyScrollViewTo scrollViewTo) {
		super();
		scrollView = scrollViewTo;
	}


	/* （非 Javadoc）
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public final void handleMessage(Message msg) {
		if (MyScrollViewTo.getOffset(scrollView) != 0 && MyScrollViewTo.isScrolling(scrollView)) {
			MyScrollViewTo.addOffset(scrollView, MyScrollViewTo.getStep(scrollView));
			// 越过零点时归零
			if ((MyScrollViewTo.getStep(scrollView) < 0 && MyScrollViewTo.getOffset(scrollView) < 0)
					|| (MyScrollViewTo.getStep(scrollView) > 0 && MyScrollViewTo.getOffset(scrollView) > 0)) {
				MyScrollViewTo.setOffset(scrollView, 0);
			}

			MyScrollViewTo.getScrollTarget(scrollView).scrollTo(0, MyScrollViewTo.getOffset(scrollView));
			sendEmptyMessageDelayed(0, 5);
		}
	}

}
