/*
 * Reacts to selection changes in the gallery. The host's main view accepts touches only while
 * position 0 is selected, and selecting the last loaded position starts loading the next page.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.view.CListGalleryView;

public final class GallerySelectionListener implements AdapterView.OnItemSelectedListener {
    private CListGalleryView gallery;
    private ListResult item;

    public GallerySelectionListener(CListGalleryView cListGalleryView, ListResult listResult) {
        this.gallery = cListGalleryView;
        this.item = listResult;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (i == 0) {
            CListGalleryView.getHost(this.gallery).mainView.setTouchable(true);
        } else {
            CListGalleryView.getHost(this.gallery).mainView.setTouchable(false);
        }
        // The last loaded position is the page size times the page number minus one. For example,
        // with 10 items per page on page 2, selecting 19 loads more, but only while pages remain
        // and no load is running.
        if (this.item.feedItems.size() * CListGalleryView.getPage(this.gallery) - 1 == i && CListGalleryView.getPage(this.gallery) < CListGalleryView.getPageCount(this.gallery) && !CListGalleryView.isLoading(this.gallery)) {
            CListGalleryView.setRefresh(this.gallery, false);
            CListGalleryView.addLoadingItem(this.gallery);
            new Thread(CListGalleryView.getLoadTask(this.gallery)).start();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
