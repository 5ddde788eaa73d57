package com.pelnolin.client3207809.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局: 子视图从左到右排列, 放不下时换行; PAD_H/PAD_V 为水平/垂直间距
 */
public class FlowLayout extends ViewGroup {
	private int padH;
	private int padV;

	public FlowLayout(Context context) {
		super(context);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPAD_H(int pad) {
		padH = pad;
		requestLayout();
	}

	public void setPAD_V(int pad) {
		padV = pad;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int x = 0;
		int y = 0;
		int lineHeight = 0;
		int usedWidth = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChild(child, widthMeasureSpec, childHeightSpec);
			if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
				x = 0;
				y += lineHeight + padV;
				lineHeight = 0;
			}
			x += child.getMeasuredWidth();
			usedWidth = Math.max(usedWidth, x);
			x += padH;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
		int width = usedWidth + getPaddingLeft() + getPaddingRight();
		int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int maxWidth = r - l - getPaddingRight();
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxWidth) {
				x = getPaddingLeft();
				y += lineHeight + padV;
				lineHeight = 0;
			}
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			x += child.getMeasuredWidth() + padH;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
	}
}
