package com.pelnolin.client3207809.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

/**
 * 轮转区域: 当前页与下一页两个容器; setAnimation(效果) 把当前页转出、下一页转入
 */
public class MyRoller extends FrameLayout {
	public final FrameLayout currentContainer;
	public final FrameLayout nextContainer;

	public MyRoller(Context context, AttributeSet attrs) {
		super(context, attrs);
		currentContainer = new FrameLayout(context);
		nextContainer = new FrameLayout(context);
		addView(currentContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(nextContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** Rolls from the current page to the next: 1 slides up, 2 fades, any other value slides left. */
	public void setAnimation(int effect) {
		Animation out;
		Animation in;
		if (effect == 1) {
			out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
			in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		} else if (effect == 2) {
			out = new AlphaAnimation(1, 0);
			in = new AlphaAnimation(0, 1);
		} else {
			out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1,
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
			in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
		}
		out.setDuration(500);
		out.setFillAfter(true);
		in.setDuration(500);
		in.setFillAfter(true);
		currentContainer.startAnimation(out);
		nextContainer.startAnimation(in);
	}
}
