/*
 * Runs on a background thread started by ResultRefreshListener and calls ApiHelper.getFavList for
 * the list view's activity. On success it posts a DataApplyRunnable to the list view's handler.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListView;

final class DataFetchRunnable implements Runnable {
	final ResultRefreshListener outer;

	DataFetchRunnable(ResultRefreshListener listener) {
		outer = listener;
	}

	@Override
	public void run() {
		try {
			final ListResult result = ApiHelper.getFavList(CListView.getActivity(outer.listView));
			// A failed status is dropped without any display, and exceptions are only printed.
			if (result.status.success) {
				outer.listView.handler.post(new DataApplyRunnable(this, result));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
