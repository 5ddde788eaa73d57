package unnamed;

import com.pelnolin.client3207809.view.CListGridView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Merges the fetched page into the grid's item lists and adapters, then clears loading and closes
 * the progress dialog.
 */
public final class GridContentUpdater implements Runnable {
	private CListGridView grid;

	public GridContentUpdater(CListGridView grid) {
		this.grid = grid;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void run() {
		// A reset empties both lists, so this page replaces what is shown instead of extending it.
		if (CListGridView.isResetList(grid)) {
			CListGridView.getFeedItems(grid).clear();
			CListGridView.getFeedListItems(grid).clear();
		}

		// Labels are built when nothing is listed yet; otherwise they are only refreshed.
		if (CListGridView.getFeedItems(grid).size() <= 0
				&& CListGridView.getFeedListItems(grid).size() <= 0) {
			grid.initLabels(CListGridView.getContent(grid).actions);
		} else {
			CListGridView.refreshLabels(grid, CListGridView.getContent(grid).actions);
		}

		// Image items take precedence; thumbnail items are used only when the page has no image
		// items.
		if (CListGridView.getContent(grid).feedItems.size() > 0) {
			ArrayList products = CListGridView.getContent(grid).feedItems;

			for (Iterator i = products.iterator(); i.hasNext();) {
				FeedItem product = (FeedItem) i.next();

				CListGridView.getFeedItems(grid).add(product);
			}

			// After page 1, the existing adapter is pointed at the grown list and notified; page 1
			// installs a new adapter.
			if (CListGridView.getPageIndex(grid) > 1) {
				// If the installed adapter is of the other kind, the cast fails and the grid is
				// left as it was.
				try {
					ImageItemAdapter itemAdapter = (ImageItemAdapter) CListGridView.getGridView(
							grid).getAdapter();

					itemAdapter.items = CListGridView.getFeedItems(grid);
					itemAdapter.notifyDataSetChanged();
				} catch (Exception e) {

				}
			} else {
				ImageItemAdapter adapter = new ImageItemAdapter(grid,
						CListGridView.getActivity(grid));
				CListGridView.getGridView(grid).setAdapter(adapter);
			}
		} else if (CListGridView.getContent(grid).feedListItems.size() > 0) {
			ArrayList products = CListGridView.getContent(grid).feedListItems;

			for (Iterator i = products.iterator(); i.hasNext();) {
				FeedListItem product = (FeedListItem) i.next();

				CListGridView.getFeedListItems(grid).add(product);
			}

			if (CListGridView.getPageIndex(grid) > 1) {
				try {
					ThumbnailAdapter thumbnailAdapter = (ThumbnailAdapter) CListGridView.getGridView(
							grid).getAdapter();

					thumbnailAdapter.items = CListGridView.getFeedListItems(grid);
					thumbnailAdapter.notifyDataSetChanged();
				} catch (Exception e) {

				}
			} else {
				ThumbnailAdapter adapter = new ThumbnailAdapter(grid,
						CListGridView.getActivity(grid));
				CListGridView.getGridView(grid).setAdapter(adapter);
			}
		}

		// Clearing loading here lets the scroll listener start the next page.
		CListGridView.setLoading(grid, false);
		CListGridView.getActivity(grid).applyListInfo(CListGridView.getContent(grid));
		CListGridView.getProgressDialog(grid).dismiss();
	}
}
