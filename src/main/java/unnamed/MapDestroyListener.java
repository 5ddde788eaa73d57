/*
 * On cancel, stops the map view's location client when one exists, then destroys the shared map
 * view returned by the static getMapView.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListMapView;

public final class MapDestroyListener implements Cancellable {
    private CListMapView mapView;

    public MapDestroyListener(CListMapView cListMapView) {
        this.mapView = cListMapView;
    }

    @Override
    public final void cancel() {
        if (CListMapView.getLocationClient(this.mapView) != null) {
            CListMapView.getLocationClient(this.mapView).stop();
        }
        CListMapView.getMapView().destroy();
    }
}
