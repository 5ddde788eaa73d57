package unnamed;

import com.pelnolin.client3207809.view.CListGalleryView;

import java.util.Iterator;

/**
 * Merges the latest result into the gallery lists and binds the adapter; loading is cleared only
 * at the end.
 */
public final class GalleryResultUpdater implements Runnable {
    private CListGalleryView gallery;

    public GalleryResultUpdater(CListGalleryView cListGalleryView) {
        this.gallery = cListGalleryView;
    }

    @Override
    public final void run() {
        // A refresh empties both lists; a page load keeps them and first removes a trailing
        // ShopItemEntity or GalleryItemEntity.
        if (CListGalleryView.isRefresh(this.gallery)) {
            CListGalleryView.getItems(this.gallery).clear();
            CListGalleryView.getListItems(this.gallery).clear();
        } else {
            if (CListGalleryView.getItems(this.gallery).size() > 0 && (CListGalleryView.getItems(this.gallery).get(CListGalleryView.getItems(this.gallery).size() - 1) instanceof ShopItemEntity)) {
                CListGalleryView.getItems(this.gallery).remove(CListGalleryView.getItems(this.gallery).size() - 1);
                // With only one page the adapter is updated here so the removed entry disappears
                // at once.
                if (CListGalleryView.getPageCount(this.gallery) == 1) {
                    GalleryAdapter2 galleryAdapter = (GalleryAdapter2) CListGalleryView.getGallery(this.gallery).getAdapter();
                    galleryAdapter.items = CListGalleryView.getItems(this.gallery);
                    galleryAdapter.notifyDataSetChanged();
                }
            }
            if (CListGalleryView.getListItems(this.gallery).size() > 0 && (CListGalleryView.getListItems(this.gallery).get(CListGalleryView.getListItems(this.gallery).size() - 1) instanceof GalleryItemEntity)) {
                CListGalleryView.getListItems(this.gallery).remove(CListGalleryView.getListItems(this.gallery).size() - 1);
                if (CListGalleryView.getPageCount(this.gallery) == 1) {
                    GalleryAdapter3 galleryAdapter2 = (GalleryAdapter3) CListGalleryView.getGallery(this.gallery).getAdapter();
                    galleryAdapter2.items = CListGalleryView.getListItems(this.gallery);
                    galleryAdapter2.notifyDataSetChanged();
                }
            }
        }
        // Runs before the new result is appended, so after a refresh both lists are empty here and
        // showEmpty is called.
        if (CListGalleryView.getItems(this.gallery).size() > 0 || CListGalleryView.getListItems(this.gallery).size() > 0) {
            CListGalleryView.setTotal(this.gallery, CListGalleryView.getResult(this.gallery).totalCount);
        } else {
            this.gallery.showEmpty(CListGalleryView.getResult(this.gallery).totalCount);
        }
        // Items take priority: listItems are merged only when the result carries no items.
        if (CListGalleryView.getResult(this.gallery).feedItems.size() > 0) {
            Iterator<FeedItem> it = CListGalleryView.getResult(this.gallery).feedItems.iterator();
            while (it.hasNext()) {
                CListGalleryView.getItems(this.gallery).add(it.next());
            }
            int intValue = CListGalleryView.getResult(this.gallery).currentPage;
            CListGalleryView.getPage(this.gallery);
            // Later pages reuse the current adapter, and any exception from the cast or notify is
            // ignored; page 1 installs a new adapter.
            if (CListGalleryView.getPage(this.gallery) > 1) {
                try {
                    GalleryAdapter2 galleryAdapter3 = (GalleryAdapter2) CListGalleryView.getGallery(this.gallery).getAdapter();
                    galleryAdapter3.items = CListGalleryView.getItems(this.gallery);
                    galleryAdapter3.notifyDataSetChanged();
                } catch (Exception e) {
                }
            } else {
                CListGalleryView.getGallery(this.gallery).setAdapter(new GalleryAdapter2(this.gallery, CListGalleryView.getHost(this.gallery)));
            }
        } else if (CListGalleryView.getResult(this.gallery).feedListItems.size() > 0) {
            Iterator<FeedListItem> it2 = CListGalleryView.getResult(this.gallery).feedListItems.iterator();
            while (it2.hasNext()) {
                CListGalleryView.getListItems(this.gallery).add(it2.next());
            }
            int intValue2 = CListGalleryView.getResult(this.gallery).currentPage;
            CListGalleryView.getPage(this.gallery);
            if (CListGalleryView.getPage(this.gallery) > 1) {
                try {
                    GalleryAdapter3 galleryAdapter4 = (GalleryAdapter3) CListGalleryView.getGallery(this.gallery).getAdapter();
                    galleryAdapter4.items = CListGalleryView.getListItems(this.gallery);
                    galleryAdapter4.notifyDataSetChanged();
                } catch (Exception e2) {
                }
            } else {
                // Same page rule as above, for the list-item adapter.
                CListGalleryView.getGallery(this.gallery).setAdapter(new GalleryAdapter3(this.gallery, CListGalleryView.getHost(this.gallery)));
            }
        }
        // The host is rebound on every load, even when the result added nothing.
        CListGalleryView.getHost(this.gallery).applyListInfo(CListGalleryView.getResult(this.gallery));
        // Cleared last so selection-triggered paging cannot start another load while this merge
        // runs.
        CListGalleryView.setLoading(this.gallery, false);
    }
}
