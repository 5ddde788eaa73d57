/*
 * On click, posts a LocationToggleTask to the Google map view's handler; the task reaches the view
 * through this listener's view field.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListGMapView;

public final class MapButtonClickListener implements View.OnClickListener {
    final CListGMapView view;

    public MapButtonClickListener(CListGMapView cListGMapView) {
        this.view = cListGMapView;
    }

    @Override
    public final void onClick(View view) {
        this.view.handler.post(new LocationToggleTask(this));
    }
}
