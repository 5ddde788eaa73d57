package com.pelnolin.client3207809.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ModuleInfo;

/**
 * 模块文字: 热点文字(kind 1)或带样式的模块文字画边框, 边框颜色由页面给出
 */
public class FrameTextView extends TextView {
	private final Paint frame = new Paint();
	private boolean framed;

	public FrameTextView(Context context) {
		super(context);
	}

	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setStyle(ModuleInfo module, int kind, int frameColor) {
		framed = kind == 1 || module.style != 0;
		frame.setStyle(Paint.Style.STROKE);
		frame.setStrokeWidth(getResources().getDisplayMetrics().density);
		frame.setColor(frameColor);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (framed) {
			float half = frame.getStrokeWidth() / 2;
			canvas.drawRect(half, half, getWidth() - half, getHeight() - half, frame);
		}
	}
}
