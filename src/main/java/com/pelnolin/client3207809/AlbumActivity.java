package com.pelnolin.client3207809;

import android.os.Bundle;
import android.widget.Gallery;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AlbumPagerAdapter;
import unnamed.AlbumTouchListener;
import unnamed.AlbumView;

/**
 * Product photo album (isExtends, extra "piclist" = String[] of image URLs): a full-screen
 * gallery with an "n/N" counter; a tap without a drag closes it.
 */
@SuppressWarnings("deprecation")
public class AlbumActivity extends BaseActivity {
	public PopupWindow popupWindow;
	private String[] picPaths;
	private Gallery gallery;
	private TextView numberView;
	private AlbumPagerAdapter pagerAdapter;
	private float downX;
	private float downY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		popupWindow = new PopupWindow(this);
		mainView.addView(new AlbumView(this, this), new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		mainView.setOndispatchTouchEvent(new AlbumTouchListener(this));
	}

	public static String[] getPicPaths(AlbumActivity activity) {
		return activity.picPaths;
	}

	public static void setPicPaths(AlbumActivity activity, String[] paths) {
		activity.picPaths = paths == null ? new String[0] : paths;
	}

	public static Gallery getGallery(AlbumActivity activity) {
		return activity.gallery;
	}

	public static void setGallery(AlbumActivity activity, Gallery gallery) {
		activity.gallery = gallery;
	}

	public static TextView getNumberView(AlbumActivity activity) {
		return activity.numberView;
	}

	public static void setNumberView(AlbumActivity activity, TextView view) {
		activity.numberView = view;
	}

	public static AlbumPagerAdapter getPagerAdapter(AlbumActivity activity) {
		return activity.pagerAdapter;
	}

	public static void setPagerAdapter(AlbumActivity activity, AlbumPagerAdapter adapter) {
		activity.pagerAdapter = adapter;
	}

	public static float getDownX(AlbumActivity activity) {
		return activity.downX;
	}

	public static void setDownX(AlbumActivity activity, float x) {
		activity.downX = x;
	}

	public static float getDownY(AlbumActivity activity) {
		return activity.downY;
	}

	public static void setDownY(AlbumActivity activity, float y) {
		activity.downY = y;
	}
}
