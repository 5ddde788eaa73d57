package com.pelnolin.client3207809.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * 画廊; scrollNext/scrollPrevious may be called from any thread (the auto-scroll thread)
 */
public class MyGallery extends Gallery {
	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void scrollNext() {
		post(new Runnable() {
			public void run() {
				if (getSelectedItemPosition() < getCount() - 1) {
					setSelection(getSelectedItemPosition() + 1, true);
				}
			}
		});
	}

	public void scrollPrevious() {
		post(new Runnable() {
			public void run() {
				if (getSelectedItemPosition() > 0) {
					setSelection(getSelectedItemPosition() - 1, true);
				}
			}
		});
	}
}
