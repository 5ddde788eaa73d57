/*
 * On refresh, passes the gallery's current list result to its host's applyListInfo, so the host
 * shows the data loaded most recently.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGalleryView;

public final class GalleryReloadListener implements ContentInfoRefreshListener {
    private CListGalleryView gallery;

    public GalleryReloadListener(CListGalleryView cListGalleryView) {
        this.gallery = cListGalleryView;
    }

    @Override
    public final void refresh() {
        CListGalleryView.getHost(this.gallery).applyListInfo(CListGalleryView.getResult(this.gallery));
    }
}
