package com.pelnolin.client3207809.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 模块图片 (module_image): the image of an image module
 */
public class FrameImageView extends ImageView {
	public FrameImageView(Context context) {
		super(context);
	}

	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
