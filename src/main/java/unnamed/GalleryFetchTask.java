/*
 * Loads one page of the gallery list on a background thread and hands the outcome to the gallery's
 * handler. It marks the gallery as loading and calls ApiHelper.loadList with the host, merchant
 * id, current page and filter. It then stores the result, clears the first-load flag and dismisses
 * the progress dialog. A status that is not a success posts GalleryFailedResultTask, an exception
 * posts GalleryErrorTask, and a success calls onResultLoaded.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListGalleryView;

public final class GalleryFetchTask implements Runnable {
    final CListGalleryView gallery;

    public GalleryFetchTask(CListGalleryView cListGalleryView) {
        this.gallery = cListGalleryView;
    }

    @Override
    public final void run() {
        CListGalleryView.setLoading(this.gallery, true);
        try {
            CListGalleryView.setResult(this.gallery, ApiHelper.loadList(CListGalleryView.getHost(this.gallery), CListGalleryView.getMerchantId(this.gallery), "", CListGalleryView.getPage(this.gallery), 0, CListGalleryView.getFilter(this.gallery)));
            CListGalleryView.setFirstLoad(this.gallery, false);
            CListGalleryView.getProgressDialog(this.gallery).dismiss();
            if (!CListGalleryView.getResult(this.gallery).status.success) {
                ApiResult result = CListGalleryView.getResult(this.gallery).status;
                String message = CListGalleryView.getResult(this.gallery).status.message;
                // The loading flag is cleared before posting here and in the catch block, so
                // GallerySelectionListener, which checks isLoading, can start a load again.
                CListGalleryView.setLoading(this.gallery, false);
                this.gallery.handler.post(new GalleryFailedResultTask(this, result, message));
            } else {
                CListGalleryView.onResultLoaded(this.gallery);
            }
        } catch (Exception e) {
            CListGalleryView.getProgressDialog(this.gallery).dismiss();
            CListGalleryView.setLoading(this.gallery, false);
            this.gallery.handler.post(new GalleryErrorTask(this, e));
        }
    }
}
