/*
 * On click, calls finish on the Google map view; the clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListGMapView;

public final class MapCloseClickListener implements View.OnClickListener {
    private CListGMapView mapView;

    public MapCloseClickListener(CListGMapView cListGMapView) {
        this.mapView = cListGMapView;
    }

    @Override
    public final void onClick(View view) {
        this.mapView.finish();
    }
}
