/*
 * Pauses the map view obtained from the static CListMapView.getMapView.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListMapView;

public class MapPauseHandler {


    public MapPauseHandler(com.pelnolin.client3207809.view.CListMapView clistmapview) {

    }

    public void pauseMap() {
        CListMapView.getMapView().onPause();
    }
}
