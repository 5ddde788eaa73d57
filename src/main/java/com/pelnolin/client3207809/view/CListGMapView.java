package com.pelnolin.client3207809.view;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.gms.location.LocationClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.FeedItem;
import unnamed.ListResult;
import unnamed.MapButtonClickListener;
import unnamed.MapClickListener;
import unnamed.MapCloseClickListener;
import unnamed.MapInfoWindowAdapter;
import unnamed.MapRefreshClickListener;
import unnamed.MapTouchListener;

/**
 * The list on a Google map (type 1, UIControl 10 with showMap "1" and HL "2"), an activity of its
 * own (extra ListInfo): a marker with the title of each item, a my-location toggle, menu and close.
 */
public class CListGMapView extends Activity {
	public Handler handler = new Handler();
	public BaseMenuBar menu;
	private MapView mapView;
	private GoogleMap map;
	private LocationClient locationClient;
	private ImageView locationButton;
	private boolean locating;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.clist_gmap);
		this.mapView = (MapView) findViewById(R.id.mapview);
		this.mapView.onCreate(savedInstanceState);
		this.menu = (BaseMenuBar) findViewById(R.id.menubar);
		this.locationButton = (ImageView) findViewById(R.id.map_locate);
		this.map = this.mapView.getMap();
		this.locationClient = new LocationClient(this);
		this.locationClient.connect();
		this.map.setInfoWindowAdapter(new MapInfoWindowAdapter(this));
		this.map.setOnMapClickListener(new MapClickListener(this));
		this.mapView.setOnTouchListener(new MapTouchListener(this));
		this.locationButton.setOnClickListener(new MapButtonClickListener(this));
		findViewById(R.id.btn_refresh).setOnClickListener(new MapRefreshClickListener(this));
		findViewById(R.id.btn_left).setOnClickListener(new MapCloseClickListener(this));
		ListResult result = (ListResult) getIntent().getSerializableExtra("ListInfo");
		ArrayList<FeedItem> items = result.feedItems;
		LatLng first = null;
		for (int i = 0; i < items.size(); i++) {
			FeedItem item = items.get(i);
			if (item.info.poi.latitude.equals("") || item.info.poi.longitude.equals(""))
				continue;
			LatLng point = new LatLng(Double.parseDouble(item.info.poi.latitude), Double.parseDouble(item.info.poi.longitude));
			this.map.addMarker(new MarkerOptions().position(point).title(item.title));
			if (first == null)
				first = point;
		}
		if (first != null)
			this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(first, 14));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.locationClient.disconnect();
		this.mapView.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.mapView.onResume();
	}

	@Override
	protected void onPause() {
		this.mapView.onPause();
		super.onPause();
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		this.mapView.onLowMemory();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		this.mapView.onSaveInstanceState(outState);
	}

	/** A tap on the map closes the menu. */
	public final void onMapClicked() {
		this.menu.hide();
	}

	public static boolean isLocationEnabled(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	public static GoogleMap getMap(CListGMapView view) {
		return view.map;
	}

	public static LocationClient getLocationClient(CListGMapView view) {
		return view.locationClient;
	}

	public static ImageView getLocationButton(CListGMapView view) {
		return view.locationButton;
	}

	public static boolean isLocating(CListGMapView view) {
		return view.locating;
	}

	public static void setLocating(CListGMapView view, boolean value) {
		view.locating = value;
	}
}
