package com.pelnolin.client3207809.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宫格图片: with highlight, the image darkens while pressed
 */
public class MyGridImageView extends ImageView {
	private boolean highlight;

	public MyGridImageView(Context context, boolean highlight) {
		super(context);
		this.highlight = highlight;
	}

	public MyGridImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		if (highlight && isPressed()) {
			setColorFilter(0x44000000);
		} else {
			clearColorFilter();
		}
	}
}
