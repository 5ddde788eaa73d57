package com.pelnolin.client3207809.view;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client32078094878.R;

import java.util.ArrayList;

import unnamed.ListResult;
import unnamed.LocateClickListener;
import unnamed.MapDestroyListener;
import unnamed.MapLoadTask;
import unnamed.MapLocationListener;
import unnamed.MapPauseHandler;
import unnamed.MapRestoreHandler;
import unnamed.MapResumeListener;
import unnamed.MapStateSaver;
import unnamed.PoiOverlay;

/**
 * The list on a (Baidu) map (type 1, UIControl 10 with showMap "1"): a marker for each item, a
 * pop-up title on the first tap, the item's action on the second; a my-location toggle.
 * The map and its pop-up are shared by the page's helpers (one map page at a time).
 */
public class CListMapView extends FrameLayout {
	private static MapView mapView;
	private static View popView;
	private BaseActivity host;
	private ListResult result;
	private Handler handler = new Handler();
	private ImageView locationButton;
	private LocationClient locationClient;
	private LocationData locationData = new LocationData();
	private MyLocationOverlay locationOverlay;
	private PoiOverlay overlay;
	private ArrayList<OverlayItem> overlayItems = new ArrayList<OverlayItem>();
	private int selectedIndex = -1;
	private boolean locating;

	public CListMapView(Context context) {
		super(context);
	}

	public final void bind(BaseActivity activity, ListResult listResult) {
		this.host = activity;
		this.result = listResult;
		LayoutInflater.from(activity).inflate(R.layout.clist_map, this);
		mapView = (MapView) findViewById(R.id.mapview);
		this.locationButton = (ImageView) findViewById(R.id.map_locate);
		this.locationButton.setOnClickListener(new LocateClickListener(this));
		this.locationClient = new LocationClient(activity);
		this.locationClient.registerLocationListener(new MapLocationListener(this));
		this.locationOverlay = new MyLocationOverlay(mapView);
		mapView.getOverlays().add(this.locationOverlay);
		activity.setSaveStateListener(new MapStateSaver(this));
		activity.setRestoreStateListener(new MapRestoreHandler(this));
		activity.setPauseListener(new MapPauseHandler(this));
		activity.setResumeListener(new MapResumeListener(this));
		activity.setDestroyListener(new MapDestroyListener(this));
		activity.applyListInfo(listResult);
		this.handler.post(new MapLoadTask(this));
	}

	/** GPS on, Baidu coordinates, a fix every 5 s. */
	public static void initLocationOption(CListMapView view) {
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(5000);
		view.locationClient.setLocOption(option);
	}

	public static MapView getMapView() {
		return mapView;
	}

	public static View getPopView() {
		return popView;
	}

	public static View getPopupView() {
		return popView;
	}

	public static void setPopView(View view) {
		popView = view;
	}

	public static BaseActivity getHost(CListMapView view) {
		return view.host;
	}

	public static BaseActivity getActivity(CListMapView view) {
		return view.host;
	}

	public static ListResult getResult(CListMapView view) {
		return view.result;
	}

	public static Handler getHandler(CListMapView view) {
		return view.handler;
	}

	public static MapController getMapController(CListMapView view) {
		return mapView.getController();
	}

	public static ImageView getLocationButton(CListMapView view) {
		return view.locationButton;
	}

	public static LocationClient getLocationClient(CListMapView view) {
		return view.locationClient;
	}

	public static LocationData getLocationData(CListMapView view) {
		return view.locationData;
	}

	public static MyLocationOverlay getLocationOverlay(CListMapView view) {
		return view.locationOverlay;
	}

	public static PoiOverlay getOverlay(CListMapView view) {
		return view.overlay;
	}

	public static void setOverlay(CListMapView view, PoiOverlay value) {
		view.overlay = value;
	}

	public static ArrayList<OverlayItem> getOverlayItems(CListMapView view) {
		return view.overlayItems;
	}

	/** The markers of the items, put on the overlay once it is built. */
	public static ArrayList<OverlayItem> getCurrentItem(CListMapView view) {
		return view.overlayItems;
	}

	public static int getSelectedIndex(CListMapView view) {
		return view.selectedIndex;
	}

	public static void setSelectedIndex(CListMapView view, int value) {
		view.selectedIndex = value;
	}

	public static boolean isLocating(CListMapView view) {
		return view.locating;
	}

	public static void setLocating(CListMapView view, boolean value) {
		view.locating = value;
	}
}
