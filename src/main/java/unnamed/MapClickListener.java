/*
 * Forwards every tap on the Google map to the map view's onMapClicked; the tapped coordinates are
 * not passed on.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGMapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public final class MapClickListener implements GoogleMap.OnMapClickListener {
    private CListGMapView mapView;

    public MapClickListener(CListGMapView cListGMapView) {
        this.mapView = cListGMapView;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        this.mapView.onMapClicked();
    }
}
