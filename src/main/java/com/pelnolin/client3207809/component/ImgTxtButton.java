package com.pelnolin.client3207809.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client32078094878.R;

import unnamed.ImgTxtButtonFocusListener;
import unnamed.ImgTxtButtonFocusListener2;
import unnamed.ImgTxtButtonTouchListener;
import unnamed.ImgTxtButtonTouchListener2;

/**
 * 图文按钮: 图标在上, 文字(tag "mText")在下; 按下或获得焦点时文字变为按下色
 */
public class ImgTxtButton extends LinearLayout {
	public ImgTxtButton(Context context) {
		super(context);
		build(context);
		setOnFocusChangeListener(new ImgTxtButtonFocusListener2(this));
		setOnTouchListener(new ImgTxtButtonTouchListener2(this));
	}

	public ImgTxtButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		build(context);
		setOnFocusChangeListener(new ImgTxtButtonFocusListener(this));
		setOnTouchListener(new ImgTxtButtonTouchListener(this));
	}

	private void build(Context context) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		setClickable(true);
		setFocusable(true);
		addView(new ImageView(context));
		TextView text = new TextView(context);
		text.setTag("mText");
		text.setTextColor(getResources().getColor(R.color.btncolor));
		addView(text);
	}
}
