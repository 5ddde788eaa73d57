/*
 * Toggles location tracking on the map view by first flipping the locating flag. Turning it on
 * starts the location client if it is stopped, reapplies the location options, requests a fix,
 * enables the overlay compass and shows the 'on' button. Turning it off stops a running client,
 * disables the compass and shows the 'off' button.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListMapView;
import com.pelnolin.client32078094878.R;

final class LocateToggleTask implements Runnable {

    private LocateClickListener owner;

    LocateToggleTask(LocateClickListener cListView) {
        this.owner = cListView;
    }

    @Override
    public final void run() {
        CListMapView.setLocating(this.owner.mapView, !CListMapView.isLocating(this.owner.mapView));
        // The flag is read after it is flipped, so this branch runs when tracking was off before
        // the click.
        if (CListMapView.isLocating(this.owner.mapView)) {
            if (!CListMapView.getLocationClient(this.owner.mapView).isStarted()) {
                CListMapView.getLocationClient(this.owner.mapView).start();
            }
            CListMapView.initLocationOption(this.owner.mapView);
            CListMapView.getLocationClient(this.owner.mapView).requestLocation();
            CListMapView.getLocationOverlay(this.owner.mapView).enableCompass();
            CListMapView.getLocationButton(this.owner.mapView).setBackgroundResource(R.drawable.map_icon_location_on);
            // Returning here keeps the switch-off steps below from running.
            return;
        }
        if (CListMapView.getLocationClient(this.owner.mapView).isStarted()) {
            CListMapView.getLocationClient(this.owner.mapView).stop();
        }
        CListMapView.getLocationOverlay(this.owner.mapView).disableCompass();
        CListMapView.getLocationButton(this.owner.mapView).setBackgroundResource(R.drawable.map_icon_location_off);
    }
}
