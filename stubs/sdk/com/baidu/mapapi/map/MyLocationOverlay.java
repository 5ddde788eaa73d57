// Stand-in for the Baidu map SDK 2.x MyLocationOverlay: holds the current fix and compass state.
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
	LocationData data;
	boolean compass;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}

	public void enableCompass() {
		compass = true;
	}

	public void disableCompass() {
		compass = false;
	}
}
