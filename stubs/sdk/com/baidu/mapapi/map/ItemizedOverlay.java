// Stand-in for the Baidu map SDK 2.x ItemizedOverlay: keeps its markers; a tap on a marker's
// point goes to onTap(index).
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay extends Overlay {
	private final List<OverlayItem> items = new ArrayList<OverlayItem>();

	public ItemizedOverlay(Drawable marker, MapView mapView) {
	}

	public void addItem(OverlayItem item) {
		items.add(item);
	}

	public void addItem(List<OverlayItem> list) {
		items.addAll(list);
	}

	protected boolean onTap(int index) {
		return false;
	}

	public boolean onTap(GeoPoint point, MapView mapView) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getPoint().equals(point)) {
				return onTap(i);
			}
		}
		return false;
	}
}
