/*
 * An action callback that, when called, refreshes the gallery it was built with through
 * CListGalleryView.refresh.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGalleryView;

public final class GalleryRefreshListener implements ActionCallback {
    private CListGalleryView gallery;

    public GalleryRefreshListener(CListGalleryView cListGalleryView) {
        this.gallery = cListGalleryView;
    }

    @Override
    public final void call() {
        CListGalleryView.refresh(this.gallery);
    }
}
