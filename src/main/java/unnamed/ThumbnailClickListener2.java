/*
 * Click handler for a category thumbnail. It points the grid's request at the item's category,
 * goes back to page 1 with list reset on, and starts a load behind the progress dialog.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListGridView;

final class ThumbnailClickListener2 implements View.OnClickListener {
	private FeedListItem item;
	private ThumbnailAdapter adapter;

	ThumbnailClickListener2(ThumbnailAdapter adapter, FeedListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		// Reset is set to true here, the opposite of GridScrollListener's next-page loads.
		CListGridView.setPageIndex(adapter.grid, 1);
		// sourceId takes the category id as a string; for example, 42 becomes "42".
		CListGridView.getRequest(this.adapter.grid).sourceId = String.valueOf(this.item.categoryId);
		CListGridView.setResetList(this.adapter.grid, true);

		CListGridView.getProgressDialog(this.adapter.grid).show();
		new Thread(CListGridView.getLoadTask(this.adapter.grid)).start();
	}
}
