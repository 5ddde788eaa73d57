/*
 * Hides the Google map view's menu on any touch and returns false, so the touch is not consumed
 * and still reaches the map.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.pelnolin.client3207809.view.CListGMapView;

public final class MapTouchListener implements View.OnTouchListener {
    private CListGMapView mapView;

    public MapTouchListener(CListGMapView cListGMapView) {
        this.mapView = cListGMapView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.mapView.menu.hide();
        return false;
    }
}
