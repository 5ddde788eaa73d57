package com.pelnolin.client3207809.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Gallery;

/**
 * 画廊的页码圆点: 每页一个点, 当前页为白色; 页数取自同一父布局里的画廊
 */
public class PointPageView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int pageIndex;

	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPageIndex(int index) {
		pageIndex = index;
		invalidate();
	}

	private int pageCount() {
		if (getParent() instanceof android.view.ViewGroup) {
			android.view.ViewGroup parent = (android.view.ViewGroup) getParent();
			for (int i = 0; i < parent.getChildCount(); i++) {
				if (parent.getChildAt(i) instanceof Gallery) {
					return ((Gallery) parent.getChildAt(i)).getCount();
				}
			}
		}
		return 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count = pageCount();
		float radius = getHeight() / 4f;
		float step = radius * 4;
		float x = (getWidth() - step * (count - 1)) / 2f;
		for (int i = 0; i < count; i++) {
			paint.setColor(i == pageIndex ? 0xFFFFFFFF : 0x88888888);
			canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
		}
	}
}
