/*
 * Fetches one page for a CListFullView on the calling thread and stores the result in the view. A
 * failed status posts ListResultPoster with the server message, and success calls onDataLoaded.
 * Any exception clears the loading flag and posts ListErrorDialog on the view's UI handler.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListFullView;

public final class ContentLoader implements Runnable {
    final CListFullView view;

    public ContentLoader(final CListFullView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // The flag is set before the request so the scroll listener does not start a second load
        // meanwhile.
        CListFullView.setLoading(this.view, true);
        try {
            CListFullView.setData(this.view, ApiHelper.loadList(CListFullView.getHostActivity(this.view), CListFullView.getRequestPath(this.view), CListFullView.getSortParam(this.view), CListFullView.getPage(this.view), 0, CListFullView.getRequestParams(this.view)));
            // First-load is cleared as soon as data arrives, whether or not the status succeeded.
            CListFullView.setFirstLoad(this.view, false);
            if (!CListFullView.getData(this.view).status.success) {
                CListFullView.getUiHandler(this.view).post(new ListResultPoster(this, CListFullView.getData(this.view).status, CListFullView.getData(this.view).status.message));
            } else {
                CListFullView.onDataLoaded(this.view);
            }
        } catch (Exception ex) {
            CListFullView.setLoading(this.view, false);
            CListFullView.getUiHandler(this.view).post(new ListErrorDialog(this, ex));
        }
    }
}
