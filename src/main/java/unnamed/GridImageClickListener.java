/*
 * Opens a grid item in its CListGridImgTxtView. The item id is captured as a string when the
 * listener is built. A click switches the view to mode 1, stores the id in the pending request,
 * flags loading, shows the progress dialog and runs the view's load task on a new thread.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListGridImgTxtView;

final class GridImageClickListener implements View.OnClickListener {

	private CListGridImgTxtView view;
	private String id;

	GridImageClickListener(GridImageAdapter adapter,
			FeedListItem item) {
		view = adapter.view;
		id = String.valueOf(item.id);
	}

	/**
	 * Used by GridItemAdapter, which passes a FeedItem whose itemId is already a string.
	 */
	GridImageClickListener(GridItemAdapter adapter, FeedItem item) {
		view = adapter.gridView;
		id = item.itemId;
	}

	public final void onClick(View clickedView) {
		CListGridImgTxtView.setMode(view, 1);
		// The id is stored before the thread starts so the load task reads this item's id.
		CListGridImgTxtView.getPendingRequest(view).sourceId = id;
		CListGridImgTxtView.setLoading(view, true);
		CListGridImgTxtView.getProgressDialog(view).show();
		new Thread(CListGridImgTxtView.getLoadRunnable(view)).start();
	}
}
