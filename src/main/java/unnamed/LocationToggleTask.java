/*
 * Toggles the my-location layer of the Google map view. When locating is on, it turns the layer
 * and compass off, shows the 'off' button and clears the flag. Otherwise it turns them on and sets
 * the flag. If location services are disabled it then opens the system location settings, and if
 * they are enabled it may animate the camera to the last known position.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.pelnolin.client3207809.view.CListGMapView;
import com.pelnolin.client32078094878.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

final class LocationToggleTask implements Runnable {

    private MapButtonClickListener owner;

    LocationToggleTask(MapButtonClickListener mapButtonClickListener) {
        this.owner = mapButtonClickListener;
    }

    @Override
    public final void run() {
        Intent intent;
        // The current flag decides the branch before anything changes, unlike LocateToggleTask,
        // which flips the flag first.
        if (CListGMapView.isLocating(this.owner.view)) {
            CListGMapView.getMap(this.owner.view).setMyLocationEnabled(false);
            CListGMapView.getLocationButton(this.owner.view).setBackgroundResource(R.drawable.map_icon_location_off);
            CListGMapView.getMap(this.owner.view).getUiSettings().setCompassEnabled(false);
            CListGMapView.setLocating(this.owner.view, false);
            return;
        }
        // The layer, the 'on' button and the flag are all set before the services check, so they
        // stay on even when the settings screen is opened.
        CListGMapView.getMap(this.owner.view).setMyLocationEnabled(true);
        CListGMapView.getLocationButton(this.owner.view).setBackgroundResource(R.drawable.map_icon_location_on);
        CListGMapView.getMap(this.owner.view).getUiSettings().setCompassEnabled(true);
        CListGMapView.setLocating(this.owner.view, true);
        if (!CListGMapView.isLocationEnabled((Context) this.owner.view)) {
            intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Returning after opening the settings screen skips the camera move below.
            this.owner.view.startActivity(intent);
            return;
        }
        // Centres at zoom 14 on the last known position only when a location client exists and is
        // connected and has a last known position.
        if (CListGMapView.getLocationClient(this.owner.view) != null && CListGMapView.getLocationClient(this.owner.view).isConnected() && CListGMapView.getLocationClient(this.owner.view).getLastLocation() != null) {
            CListGMapView.getMap(this.owner.view).animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(CListGMapView.getLocationClient(this.owner.view).getLastLocation().getLatitude(), CListGMapView.getLocationClient(this.owner.view).getLastLocation().getLongitude()), 14.0f));
        }
    }
}
