/*
 * Activity-result callback: for request 60234, when its action item has type 261, it empties the
 * feed adapter and starts a DataFetchRunnable thread to reload the list.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.view.CListView;

//类实现ActivityResultCallback接口，当有提交任务返回结果的时候取处理
public final class ResultRefreshListener implements ActivityResultCallback {
	private ActionItem item;
	final CListView listView;
	
	public ResultRefreshListener(CListView listview, ActionItem actionItem) {
		item = actionItem;
		listView = listview;
	}

	@Override
    public void onResult(final int requestType, final int resultCode, final Intent data) {
		// Other request codes or action types leave the list unchanged.
		if(requestType==60234&&item.actionType==261)
		{
			CListView.getFeedAdapter(listView).items.clear();
 			CListView.getFeedAdapter(listView).notifyDataSetChanged();
   			(new Thread(new DataFetchRunnable(this))).start();
		}
	}
}
