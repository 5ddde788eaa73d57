// Stand-in for Google Play services maps GoogleMap. No tiles are drawn: it keeps the camera,
// the markers, the my-location flag and the listeners, and MapView passes taps on to them.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	private final UiSettings uiSettings = new UiSettings();
	final List<Marker> markers = new ArrayList<Marker>();
	private boolean myLocationEnabled;
	private LatLng target;
	private float zoom;
	OnMapClickListener mapClickListener;
	InfoWindowAdapter infoWindowAdapter;

	GoogleMap() {
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public void animateCamera(CameraUpdate update) {
		moveCamera(update);
	}

	public void moveCamera(CameraUpdate update) {
		target = update.target;
		zoom = update.zoom;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}
}
