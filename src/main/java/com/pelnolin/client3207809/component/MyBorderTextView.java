package com.pelnolin.client3207809.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带边框的规格按钮: 选中时边框为醒目色, 未选中为灰色; 不可用时文字变灰
 */
public class MyBorderTextView extends TextView {
	private static final int CHECKED_COLOR = 0xFFFF5000;
	private static final int NORMAL_COLOR = 0xFFCCCCCC;
	private final Paint border = new Paint();
	private boolean checked;

	public MyBorderTextView(Context context) {
		this(context, null);
	}

	public MyBorderTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		border.setStyle(Paint.Style.STROKE);
		border.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
		invalidate();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		setAlpha(enabled ? 1f : 0.4f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		border.setColor(checked ? CHECKED_COLOR : NORMAL_COLOR);
		float half = border.getStrokeWidth() / 2;
		canvas.drawRect(half, half, getWidth() - half, getHeight() - half, border);
	}
}
