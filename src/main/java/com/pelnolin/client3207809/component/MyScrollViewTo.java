package com.pelnolin.client3207809.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import unnamed.ScrollViewToHandler;

/**
 * 可下拉的滚动视图: 在顶部继续下拉时内容跟着下移(offset 为负), 松手后逐步弹回
 */
public class MyScrollViewTo extends ScrollView {
	private static final int STEP = 10;
	/** How far the content is pulled past the top; negative while pulled down. */
	public int offset;
	private int step;
	private boolean scrolling;
	private float lastY = -1;
	private final ScrollViewToHandler handler = new ScrollViewToHandler(this);

	public MyScrollViewTo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			scrolling = false;
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = lastY < 0 ? 0 : ev.getY() - lastY;
			lastY = ev.getY();
			if (getChildCount() > 0 && getScrollY() == 0 && (offset < 0 || dy > 0)) {
				offset = Math.min(0, offset - (int) (dy / 2));
				getScrollTarget(this).scrollTo(0, offset);
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			lastY = -1;
			if (offset != 0) {
				step = offset < 0 ? STEP : -STEP;
				scrolling = true;
				handler.sendEmptyMessage(0);
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	public static int getOffset(MyScrollViewTo view) {
		return view.offset;
	}

	public static void setOffset(MyScrollViewTo view, int offset) {
		view.offset = offset;
	}

	public static void addOffset(MyScrollViewTo view, int delta) {
		view.offset += delta;
	}

	public static int getStep(MyScrollViewTo view) {
		return view.step;
	}

	public static boolean isScrolling(MyScrollViewTo view) {
		return view.scrolling;
	}

	public static View getScrollTarget(MyScrollViewTo view) {
		return view.getChildAt(0);
	}
}
