/*
 * On refresh, resumes the shared map view from CListMapView; the constructor argument is not kept.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListMapView;

public final class MapResumeListener implements ContentInfoRefreshListener {
    public MapResumeListener(CListMapView cListMapView) {
    }

    @Override
    public final void refresh() {
        CListMapView.getMapView().onResume();
    }
}
