/*
 * Refresh callback that hands the list view's current result to its activity's applyListInfo, the
 * same call that ListUpdateRunnable makes after rendering.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListView;

// 加载的回调监听器
public final class ListLoadCallback implements ContentInfoRefreshListener {
	private CListView listView;
	public ListLoadCallback(CListView listview) {
		listView = listview;
	}

	@Override
	public void refresh() {
		CListView.getActivity(listView).applyListInfo(CListView.getResult(listView)); 

	}
}
