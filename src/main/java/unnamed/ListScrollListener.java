/*
 * Scroll callback that starts loading the next page with the list view's LoadTask on a new thread
 * once the last item comes into view.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListView;

// 自动滚动加载的处理逻辑
public final class ListScrollListener implements ScrollListener {
	private CListView listView;
	public ListScrollListener(CListView listview) {
		listView = listview;
	}

	// 滚动逻辑
	@Override
	public void onScroll(int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
			
		// If every item already fits on screen, no load is started.
		if (visibleItemCount >= totalItemCount) // 不满一页，不予滚动
			return;

		if (firstVisibleItem + visibleItemCount == totalItemCount) {
			// The first visible position at the bottom is stored, so repeated scroll events at the
			// same spot start only one load; for example, the first event with firstVisibleItem 40
			// loads and the next at 40 returns here.
			if (firstVisibleItem == CListView.getLastLoadPosition(this.listView))
				return;
			CListView.setLastLoadPosition(this.listView, firstVisibleItem);
			// Nothing loads once the page counter reaches the total page count.
			if (CListView.getPage(this.listView) >= CListView.getTotalPages(this.listView))
				return;
			// 第一屏到底部，进行下一页加载
			if (!CListView.isLoading(this.listView)) {
				// Loading is set before the thread starts, so later scroll events skip this block.
				CListView.setLoading(this.listView, true);
				CListView.prepareLoad(this.listView);
				CListView.getFooterView(this.listView).setVisibility(View.VISIBLE);
				(new Thread(CListView.getLoadTask(this.listView))).start();
			}
		}
	}
}
