package com.pelnolin.client3207809;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.FeedItem;
import unnamed.MapCardLoader;
import unnamed.MapInfoView;

/**
 * Card of a map point (isExtends, extra "mapitem" = FeedItem.Poi): picture, title, price,
 * subtitle and phone; tapping the phone row opens the dialer.
 */
public class MapCardActivity extends BaseActivity {
	private FeedItem.Poi mapItem;
	private ImageView cardImage;
	private TextView titleText;
	private TextView subtitleText;
	private TextView priceText;
	private TextView footText;
	private RelativeLayout container;
	private int imageWidth;
	private int imageHeight;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mapItem = (FeedItem.Poi) getIntent().getSerializableExtra("mapitem");
		mainView.addView(new MapInfoView(this, this), new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		if (mapItem != null)
			new MapCardLoader(this).run();
	}

	/** The picture spans the screen width at a 2:1 ratio. */
	public static void measureCardImage(MapCardActivity activity) {
		activity.imageWidth = activity.screenWidth;
		activity.imageHeight = activity.screenWidth / 2;
		activity.cardImage.getLayoutParams().height = activity.imageHeight;
	}

	public static FeedItem.Poi getMapItem(MapCardActivity activity) {
		return activity.mapItem;
	}

	public static int getImageWidth(MapCardActivity activity) {
		return activity.imageWidth;
	}

	public static int getImageHeight(MapCardActivity activity) {
		return activity.imageHeight;
	}

	public static ImageView getCardImage(MapCardActivity activity) {
		return activity.cardImage;
	}

	public static void setCardImage(MapCardActivity activity, ImageView view) {
		activity.cardImage = view;
	}

	public static TextView getTitleText(MapCardActivity activity) {
		return activity.titleText;
	}

	public static void setTitleText(MapCardActivity activity, TextView view) {
		activity.titleText = view;
	}

	public static TextView getSubtitleText(MapCardActivity activity) {
		return activity.subtitleText;
	}

	public static void setSubtitleText(MapCardActivity activity, TextView view) {
		activity.subtitleText = view;
	}

	public static TextView getPriceText(MapCardActivity activity) {
		return activity.priceText;
	}

	public static void setPriceText(MapCardActivity activity, TextView view) {
		activity.priceText = view;
	}

	public static TextView getFootText(MapCardActivity activity) {
		return activity.footText;
	}

	public static void setFootText(MapCardActivity activity, TextView view) {
		activity.footText = view;
	}

	public static RelativeLayout getContainer(MapCardActivity activity) {
		return activity.container;
	}

	public static void setContainer(MapCardActivity activity, RelativeLayout view) {
		activity.container = view;
	}
}
