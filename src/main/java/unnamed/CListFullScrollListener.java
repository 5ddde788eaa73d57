/*
 * Watches list scrolling and starts loading the next page in the background once the last row
 * comes into view.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListFullView;

public final class CListFullScrollListener implements ScrollListener {
    private CListFullView view;

    public CListFullScrollListener(final CListFullView view) {
        this.view = view;
    }

    @Override
    public final void onScroll(final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // Load the next page once the end of the list is reached
        if (visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem != CListFullView.getLastVisibleIndex(this.view)) {
            CListFullView.setLastVisibleIndex(this.view, firstVisibleItem);
            // setRefreshing(false) makes ListUpdater append rather than clear. nextPage runs
            // before the thread starts so the loader reads the new page number.
            if (CListFullView.getPage(this.view) < CListFullView.getPageCount(this.view) && !CListFullView.isLoading(this.view)) {
                CListFullView.setRefreshing(this.view, false);
                CListFullView.nextPage(this.view);
                CListFullView.getFooterView(this.view).setVisibility(View.VISIBLE);
                new Thread(CListFullView.getLoadRunnable(this.view)).start();
            }
        }
    }
}
