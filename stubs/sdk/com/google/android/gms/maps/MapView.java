// Stand-in for Google Play services maps MapView (old getMap() API). No tiles: a plain frame whose
// GoogleMap gets a map click for every tap on the view.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {
	private final GoogleMap map = new GoogleMap();

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GoogleMap getMap() {
		return map;
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
	}

	public void onLowMemory() {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && map.mapClickListener != null) {
			map.mapClickListener.onMapClick(new LatLng(0, 0));
		}
		return true;
	}
}
