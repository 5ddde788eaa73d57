/*
 * Shows the last fetched message page: it hides the loading view, appends the new summaries to the
 * view's shared list, and either refreshes or creates the adapter.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopMessageLastListView;

import java.util.List;

/**
* 1、显示消息列表数据
*/
public final class MessageListApplyTask implements Runnable {

	private WeShopMessageLastListView view;
	
	
	public MessageListApplyTask(WeShopMessageLastListView view) {
		this.view = view;
	}

	public final void run() {
		WeShopMessageLastListView.getLoadingView(view).setVisibility(View.GONE);
		// An empty page changes nothing beyond hiding the loading view.
		if (WeShopMessageLastListView.getLastResult(view).messages.size() > 0) {
			for (MessageSummary item : (List<MessageSummary>) WeShopMessageLastListView.getLastResult(view).messages) {
				WeShopMessageLastListView.getSummaryList(view).add(item);
			}
			// Past page 1 the adapter already wraps this same list, so a notify is enough; on page
			// 1 a new MessageHistoryAdapter is built around the list and attached to the list
			// view.
			if (WeShopMessageLastListView.getPage(view) > 1) {
				WeShopMessageLastListView.getHistoryAdapter(view).notifyDataSetChanged();
			} else {
				WeShopMessageLastListView.setHistoryAdapter(view, new MessageHistoryAdapter(view,
						WeShopMessageLastListView.getActivity(view), WeShopMessageLastListView.getLoader(view),WeShopMessageLastListView.getSummaryList(view)));
				WeShopMessageLastListView.getListView(view).setAdapter(WeShopMessageLastListView.getHistoryAdapter(view));
			}
		}
	}
}
