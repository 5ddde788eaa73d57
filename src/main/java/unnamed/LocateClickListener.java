/*
 * On click, posts a LocateToggleTask to the map view's handler, so the toggle runs on the
 * handler's thread and not inside the click callback.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListMapView;

public final class LocateClickListener implements View.OnClickListener {
    final CListMapView mapView;

    public LocateClickListener(CListMapView cListMapView) {
        this.mapView = cListMapView;
    }

    @Override
    public final void onClick(View view) {
        CListMapView.getHandler(this.mapView).post(new LocateToggleTask(this));
    }
}
