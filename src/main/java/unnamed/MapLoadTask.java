/*
 * Sets up the map view for a loaded result. It centres the map at zoom 14 on the first feed item's
 * position and enables clicks and built-in zoom controls. It adds a POI overlay of all feed items
 * drawn with the map mark, adds the current item to it, then refreshes the map and attaches a
 * hidden popup view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.pelnolin.client3207809.view.CListMapView;
import com.pelnolin.client32078094878.R;

public final class MapLoadTask implements Runnable {
    private CListMapView mapView;

    public MapLoadTask(CListMapView cListMapView) {
        this.mapView = cListMapView;
    }

    @Override
    public final void run() {
        // The latitude and longitude strings are parsed and scaled to whole millionths of a
        // degree, so "39.915" becomes 39915000. A non-numeric string throws NumberFormatException,
        // and an empty feed list throws on get(0).
        GeoPoint geoPoint = new GeoPoint((int) (Double.parseDouble(CListMapView.getResult(this.mapView).feedItems.get(0).info.poi.latitude) * 1000000.0d), (int) (Double.parseDouble(CListMapView.getResult(this.mapView).feedItems.get(0).info.poi.longitude) * 1000000.0d));
        CListMapView.getMapController(this.mapView).setZoom(14);
        CListMapView.getMapController(this.mapView).setCenter(geoPoint);
        CListMapView.getMapController(this.mapView).enableClick(true);
        CListMapView.getMapView().setBuiltInZoomControls(true);
        Drawable drawable = this.mapView.getResources().getDrawable(R.drawable.map_mark);
        // The bounds are set to the drawable's own size because a drawable's bounds start empty,
        // and the mark would otherwise be drawn with zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CListMapView.setOverlay(this.mapView, new PoiOverlay(this.mapView, drawable, CListMapView.getResult(this.mapView).feedItems, CListMapView.getMapView()));
        CListMapView.getMapView().getOverlays().add(CListMapView.getOverlay(this.mapView));
        CListMapView.getOverlay(this.mapView).addItem(CListMapView.getCurrentItem(this.mapView));
        // The map is refreshed after the overlay and item are added, so the new marks are drawn.
        CListMapView.getMapView().refresh();
        CListMapView.setPopView(CListMapView.getHost(this.mapView).getLayoutInflater().inflate(R.layout.map_popview, null));
        // The pop view is added, then hidden with GONE.
        CListMapView.getMapView().addView(CListMapView.getPopView(), new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, 0));
        CListMapView.getPopView().setVisibility(View.GONE);
    }
}
