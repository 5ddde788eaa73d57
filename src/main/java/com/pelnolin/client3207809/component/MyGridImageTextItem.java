package com.pelnolin.client3207809.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnolin.client32078094878.R;

import unnamed.GridItemFocusListener;
import unnamed.GridItemTouchListener;

/**
 * 宫格项: 图片在上, 标题和摘要在下; with highlight, focus and touch show the press colour
 */
public class MyGridImageTextItem extends LinearLayout {
	public final ImageView imageView;
	public final TextView titleView;
	public final TextView summaryView;

	public MyGridImageTextItem(Context context, int width, boolean highlight) {
		super(context);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		setBackgroundColor(getResources().getColor(R.color.listcolor1));
		imageView = new ImageView(context);
		addView(imageView, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
		titleView = new TextView(context);
		titleView.setSingleLine(true);
		titleView.setGravity(Gravity.CENTER);
		addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		summaryView = new TextView(context);
		summaryView.setSingleLine(true);
		summaryView.setGravity(Gravity.CENTER);
		summaryView.setTextSize(12);
		addView(summaryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		if (highlight) {
			setOnFocusChangeListener(new GridItemFocusListener(this));
			setOnTouchListener(new GridItemTouchListener(this));
		}
	}
}
