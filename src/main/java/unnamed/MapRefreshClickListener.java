/*
 * On click, calls toggleMenu on the Google map view's menu, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListGMapView;

public final class MapRefreshClickListener implements View.OnClickListener {
    private CListGMapView mapView;

    public MapRefreshClickListener(CListGMapView cListGMapView) {
        this.mapView = cListGMapView;
    }

    @Override
    public final void onClick(View view) {
        this.mapView.menu.toggleMenu();
    }
}
