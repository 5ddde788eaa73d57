/*
 * Starts loading the next page when the grid is scrolled to its end, with the list reset flag off,
 * and shows the progress dialog while the background load runs.
 */
package unnamed;

import android.widget.AbsListView;

import com.pelnolin.client3207809.view.CListGridView;

public final class GridScrollListener implements AbsListView.OnScrollListener {
	private CListGridView grid;

	public GridScrollListener(CListGridView grid) {
		this.grid = grid;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Fires only when the content is longer than the screen and the last item is visible, for
		// example first 17 plus visible 3 equals total 20. The remembered position stops repeated
		// events at the same spot from loading twice.
		if ((visibleItemCount < totalItemCount)
				&& (firstVisibleItem + visibleItemCount == totalItemCount)
				&& (firstVisibleItem != CListGridView.getLastScrollPosition(grid))) {
			CListGridView.setLastScrollPosition(grid, firstVisibleItem);

			// A load also needs pages left and no load already in progress.
			if (CListGridView.getPageIndex(grid) < CListGridView.getPageCount(grid)
					&& !CListGridView.isLoading(grid)) {
				CListGridView.setResetList(grid, false);
				CListGridView.nextPage(grid);

				CListGridView.getProgressDialog(grid).show();

				new Thread(CListGridView.getLoadTask(grid)).start();
			}
		}
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
