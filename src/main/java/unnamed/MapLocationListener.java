/*
 * Location listener that copies each non-null fix into the map view's location data and pushes
 * that data to the location overlay. It then refreshes the map and animates to the fix.
 */
package unnamed;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.pelnolin.client3207809.view.CListMapView;

// 位置更新监听器
public final class MapLocationListener implements BDLocationListener {
	
	private CListMapView mapView;
	public MapLocationListener(CListMapView listMapView) {
		mapView = listMapView;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// A null location is ignored, and the previous position stays on the map.
		if (location == null)
			return;

		// Degrees are stored as doubles here. The GeoPoint for the animation takes them times 1e6
		// as ints, so 39.915 becomes 39915000.
		CListMapView.getLocationData(mapView).latitude = location.getLatitude();
		CListMapView.getLocationData(mapView).longitude = location.getLongitude();
		// 如果不显示定位精度圈，将accuracy赋值为0即可
		CListMapView.getLocationData(mapView).accuracy = location.getRadius();
		CListMapView.getLocationData(mapView).direction = location.getDerect();
		// 更新定位数据
		CListMapView.getLocationOverlay(mapView).setData(CListMapView.getLocationData(mapView));
		// 更新图层数据执行刷新后生效
		CListMapView.getMapView().refresh();
		// 移动到定位点
		CListMapView.getMapController(mapView).animateTo(new GeoPoint(
				(int) (CListMapView.getLocationData(mapView).latitude * 1e6), (int) (CListMapView
						.getLocationData(mapView).longitude * 1e6)), CListMapView.getHandler(mapView).obtainMessage(1));
	}

	/**
	 * POI callbacks are ignored.
	 */
	@Override
	public void onReceivePoi(BDLocation poiLocation) {
	}
}
