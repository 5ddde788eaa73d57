package com.pelnolin.client3207809.component;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.ImageViewDialogActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiHelper;
import unnamed.DensityUtil;
import unnamed.ImageItem;
import unnamed.LayoutImageFirstItemClickListener;
import unnamed.LayoutImageFirstItemClickListener2;
import unnamed.LayoutImageItem1ClickListener;
import unnamed.LayoutImageItem2ClickListener;
import unnamed.LayoutImageItem3ClickListener;
import unnamed.LayoutImageItem4ClickListener;
import unnamed.LayoutImageItem5ClickListener;
import unnamed.LayoutImageItem6ClickListener;
import unnamed.LayoutImageItem7ClickListener;
import unnamed.LayoutImageItem8ClickListener;

/**
 * 九宫格图片: 一张图时显示大图, 多张时每行三张, 最多九张; 点击打开大图查看
 */
public class LayoutImageView extends LinearLayout {
	private static final int MAX_IMAGES = 9;

	public LayoutImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	/**
	 * items holds ImageItems or url Strings. Each image opens the image viewer with its
	 * sourceId, or its url when it has none, as SourceID.
	 */
	public void setImageResource(BaseActivity activity, List items) {
		removeAllViews();
		List<ImageItem> images = new ArrayList<ImageItem>();
		for (int i = 0; i < items.size() && i < MAX_IMAGES; i++) {
			Object o = items.get(i);
			ImageItem image = new ImageItem();
			if (o instanceof ImageItem) {
				image.url = ((ImageItem) o).url;
				image.sourceId = ((ImageItem) o).sourceId;
			} else {
				image.url = String.valueOf(o);
			}
			if (image.sourceId == null || image.sourceId.length() == 0) {
				image.sourceId = image.url;
			}
			images.add(image);
		}
		Intent intent = new Intent(activity, ImageViewDialogActivity.class);
		int gap = DensityUtil.dpToPx(activity, 4);
		int size = (activity.screenWidth - DensityUtil.dpToPx(activity, 40)) / 3;
		if (images.size() == 1) {
			ImageView view = newImage(activity, images.get(0).url, size * 2);
			view.setOnClickListener(new LayoutImageFirstItemClickListener2(this, intent, images, activity));
			addView(view, new LayoutParams(size * 2, size * 2));
			return;
		}
		LinearLayout row = null;
		for (int i = 0; i < images.size(); i++) {
			if (i % 3 == 0) {
				row = new LinearLayout(activity);
				LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				rowParams.bottomMargin = gap;
				addView(row, rowParams);
			}
			ImageView view = newImage(activity, images.get(i).url, size);
			view.setOnClickListener(listener(i, intent, images, activity));
			LayoutParams params = new LayoutParams(size, size);
			params.rightMargin = gap;
			row.addView(view, params);
		}
	}

	private ImageView newImage(BaseActivity activity, String url, int size) {
		ImageView view = new ImageView(activity);
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		activity.imageLoader.displayImage(activity, ApiHelper.buildImageUrl(activity, url, size), view, size, size, null, 0);
		return view;
	}

	private View.OnClickListener listener(int index, Intent intent, List<ImageItem> images, BaseActivity activity) {
		switch (index) {
		case 0:
			return new LayoutImageFirstItemClickListener(this, intent, images, activity);
		case 1:
			return new LayoutImageItem1ClickListener(this, intent, images, activity);
		case 2:
			return new LayoutImageItem2ClickListener(this, intent, images, activity);
		case 3:
			return new LayoutImageItem3ClickListener(this, intent, images, activity);
		case 4:
			return new LayoutImageItem4ClickListener(this, intent, images, activity);
		case 5:
			return new LayoutImageItem5ClickListener(this, intent, images, activity);
		case 6:
			return new LayoutImageItem6ClickListener(this, intent, images, activity);
		case 7:
			return new LayoutImageItem7ClickListener(this, intent, images, activity);
		default:
			return new LayoutImageItem8ClickListener(this, intent, images, activity);
		}
	}
}
