package com.pelnolin.client3207809.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.LayoutRelativeGestureListener;
import unnamed.MotionEventListener;

/**
 * 页面容器: 每个触摸事件先交给 setOndispatchTouchEvent 的监听器; 滑动开启时截获向右的横滑,
 * 交给 setOnTouchListener 的监听器(拖出侧边菜单)
 */
public class LayoutRelative extends RelativeLayout {
	public boolean slideEnabled;
	public boolean touchEnabled = true;
	private boolean touchDown;
	private MotionEventListener listener;
	private OnTouchListener touchListener;
	private MotionEvent downEvent;
	private final GestureDetector gestureDetector;

	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new LayoutRelativeGestureListener(this));
		gestureDetector.setIsLongpressEnabled(false);
	}

	public void setBasetouch(boolean enabled) {
		slideEnabled = enabled;
	}

	public void setTouchable(boolean touchable) {
		touchEnabled = touchable;
	}

	public void setOndispatchTouchEvent(MotionEventListener listener) {
		this.listener = listener;
	}

	@Override
	public void setOnTouchListener(OnTouchListener l) {
		super.setOnTouchListener(l);
		touchListener = l;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (listener != null) {
			listener.onTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	/** A right swipe is taken from the children; the touch listener first gets its down event. */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			touchDown = false;
			if (downEvent != null) {
				downEvent.recycle();
			}
			downEvent = MotionEvent.obtain(ev);
		}
		if (gestureDetector.onTouchEvent(ev)) {
			if (touchListener != null && downEvent != null) {
				touchListener.onTouch(this, downEvent);
			}
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	public static boolean isTouchDown(LayoutRelative view) {
		return view.touchDown;
	}

	public static void setTouchDown(LayoutRelative view, boolean down) {
		view.touchDown = down;
	}

	public static MotionEventListener getListener(LayoutRelative view) {
		return view.listener;
	}
}
