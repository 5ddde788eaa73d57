/*
 * Map overlay that places a marker for each feed item that has both coordinates set, and handles
 * taps on those markers. The constructor appends an OverlayItem per located item and keeps its
 * GeoPoint at the item's feed position, so overlay indexes skip unlocated items and feedIndex maps
 * them back. A first tap on a marker shows the popup with the item's title, and a second tap on
 * the same marker launches its action. Tapping the map hides the popup.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.pelnolin.client3207809.MapCardActivity;
import com.pelnolin.client3207809.view.CListMapView;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

/**
 * 定制覆盖物
 */
public final class PoiOverlay extends ItemizedOverlay {

	/**
	 * There is one slot per feed item, and a slot is null where the item's latitude or longitude
	 * is empty.
	 */
	private GeoPoint[] points;
	private TextView titleView;
	private CListMapView mapView;
	private ArrayList items;
	
	public PoiOverlay(CListMapView mapview, Drawable drawable,
			ArrayList feedItems, MapView mapView) {
		super(drawable, mapView);
		this.mapView = mapview;
		items = feedItems;
		points = new GeoPoint[feedItems.size()];

		for (int i = 0; i < points.length; i++) {
			// Coordinates are degree strings scaled by 1e6 to ints, so "31.23" gives 31230000.
			if (!((FeedItem) feedItems.get(i)).info.poi.latitude.equals("") && !((FeedItem) feedItems.get(i)).info.poi.longitude.equals("")) {
				points[i] = new GeoPoint(
						(int) (Double
								.parseDouble(((FeedItem) feedItems.get(i)).info.poi.latitude) * 1e6),
						(int) (Double
								.parseDouble(((FeedItem) feedItems.get(i)).info.poi.longitude) * 1e6));
				// Overlay items are appended only for located feed items, in feed order.
				CListMapView.getOverlayItems(mapview).add(new OverlayItem(points[i], "", ""));
			}
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	protected boolean onTap(int index) {
		// 当前项被点击
		if (CListMapView.getSelectedIndex(mapView) == index) {
			FeedItem feedItem = (FeedItem) items.get(feedIndex(CListMapView
					.getSelectedIndex(mapView)));
			// An item without actions ends the tap and launches nothing.
			if (feedItem.actions == null || feedItem.actions.size() <= 0)
				return true;
			// The first action is used unless a later one is marked defaultAction.
			ActionItem action = feedItem.actions.get(0);
			for (int i = 0; i < feedItem.actions.size(); i++) {
				if (feedItem.actions.get(i).defaultAction) {
					action = feedItem.actions.get(i);
					break;
				}
			}
			if (action != null) {
				// Resetting the selection means the next tap on this marker shows the popup again.
				CListMapView.setSelectedIndex(mapView, -1);
				// Action type 16 opens MapCardActivity with the item's poi instead of going
				// through ActionLauncher.
				if (action.actionType == 16) {
					Intent addIntent = new Intent(CListMapView.getActivity(mapView),
							MapCardActivity.class);
					addIntent.putExtra("isExtends", true);
					addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					Bundle bundle = new Bundle();
					bundle.putSerializable("mapitem", feedItem.info.poi);
					addIntent.putExtras(bundle);
					CListMapView.getActivity(mapView).startActivity(addIntent);
					return true;
				}

				ActionLauncher.startActionFromContext(CListMapView.getActivity(mapView),
						action, null);
			}
			return true;
		} else {
			// A tap on a marker that is not selected moves the popup to it, sets its title and
			// makes it the selected marker.
			GeoPoint geoPoint = CListMapView.getOverlayItems(mapView).get(index)
					.getPoint();
			// 更新气泡位置,并显示
			CListMapView.getMapView().updateViewLayout(CListMapView.getPopupView(), new MapView.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, geoPoint,
					1));
			CListMapView.getPopupView().setVisibility(View.VISIBLE);
			// 气泡据内容
			titleView = (TextView) CListMapView.getPopupView().findViewById(R.id.title);
			titleView.setText(((FeedItem) items.get(feedIndex(index))).info.poi.title);
			CListMapView.setSelectedIndex(mapView, index);
		}

		return true;
	}

	/**
	 * Converts an overlay index to a feed position by counting non-null points; with points [p,
	 * null, p], index 1 maps to 2.
	 */
	private int feedIndex(int index) {
		for (int i = 0; i < points.length; i++) {
			if (points[i] != null && index-- == 0)
				return i;
		}
		return index;
	}

	/**
	 * Any map tap hides the popup, and the superclass then handles the tap.
	 */
	@Override
	public boolean onTap(GeoPoint point, MapView mapView) {
		// 隐藏泡泡
		CListMapView.getPopupView().setVisibility(View.GONE);
		return super.onTap(point, mapView);
	}
}
