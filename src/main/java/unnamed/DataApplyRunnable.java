/*
 * Applies a ListResult fetched by DataFetchRunnable, once that result has been posted to the list
 * view's handler.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListView;

final class DataApplyRunnable implements Runnable {
	private ListResult result;
	private DataFetchRunnable outer;

	DataApplyRunnable(DataFetchRunnable fetchRunnable, ListResult listResult) {
		outer = fetchRunnable;
		result = listResult;
	}

	@Override
	public void run() {
		// Both item lists are emptied before the result is stored and rendered, so the rendering
		// starts with no old items.
		CListView.getFeedItems(outer.outer.listView).clear();
		CListView.getListItems(outer.outer.listView).clear();
		CListView.setResult(outer.outer.listView, result);
		CListView.renderResult(outer.outer.listView);
	}
}
