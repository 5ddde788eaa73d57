/*
 * Restores saved instance state from a Bundle into the map view obtained from the static
 * CListMapView.getMapView.
 */
package unnamed;

import android.os.Bundle;

import com.pelnolin.client3207809.view.CListMapView;

public class MapRestoreHandler {


    public MapRestoreHandler(com.pelnolin.client3207809.view.CListMapView clistmapview) {

    }

    public void restoreState(Bundle bundle) {
        CListMapView.getMapView().onRestoreInstanceState(bundle);
    }
}
