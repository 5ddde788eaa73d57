/*
 * Scroll listener that pages the grid: when the end of the list comes into view it moves to the
 * next page, shows the loading dialog and starts the loader in append mode.
 */
package unnamed;

import android.widget.AbsListView;

import com.pelnolin.client3207809.view.CListGridImgTxtView;

public final class GridScrollLoader implements AbsListView.OnScrollListener {

  private CListGridImgTxtView gridView;

  public GridScrollLoader(CListGridImgTxtView activity) {
    gridView = activity;
  }

  // Loads the next page once the end of the list comes into view
  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // Example: 20 items, 8 visible and first visible 12 reach the end; the page must also be below
    // the page count, no load may be running, and first visible must differ from the last trigger,
    // so one position fires once.
    if ((visibleItemCount < totalItemCount) && ((firstVisibleItem + visibleItemCount) == totalItemCount))
      if (((firstVisibleItem != CListGridImgTxtView.getLastFirstVisible(this.gridView))
          && (CListGridImgTxtView.getPage(this.gridView) < CListGridImgTxtView.getPageCount(this.gridView)))
          && (!CListGridImgTxtView.isLoading(gridView))) {
        CListGridImgTxtView.setLastFirstVisible(this.gridView, firstVisibleItem);
        // Refresh false makes GridDataUpdater append the new page instead of clearing the lists.
        CListGridImgTxtView.setRefresh(this.gridView, false);
        CListGridImgTxtView.nextPage(this.gridView);
        CListGridImgTxtView.getLoadingDialog(this.gridView).show();
        new Thread(CListGridImgTxtView.getLoader(this.gridView)).start();
      }
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {
  }
}
