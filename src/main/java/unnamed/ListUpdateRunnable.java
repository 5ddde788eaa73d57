/*
 * Puts the result that a load stored on the list view onto the screen. It hides the footer, and
 * when refreshing it clears both item lists. It then shows or only stores the result's actions,
 * and appends the result's feed items, or its list items if there are no feed items. Page 1 gets a
 * new adapter, while later pages reuse the adapter already set and notify it. Last, it clears busy
 * and passes the result to the activity.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListView;

import java.util.Iterator;

// 列表更新类
public final class ListUpdateRunnable implements Runnable {
	private CListView listView;
	public ListUpdateRunnable(CListView listview) {
		listView = listview;
	}

	@Override
	public void run() {
		// ListScrollListener shows this footer while the next page loads.
		CListView.getFooterView(listView).setVisibility(View.GONE);

		if (CListView.isRefresh(listView)) {
			CListView.getFeedItems(listView).clear();
			CListView.getListItems(listView).clear();
		} else {
			// Without a refresh, when the last kept feed item is a ProductGridItem and there is
			// only one page, the current adapter is pointed at the feed list and redrawn before
			// new items are added.
			if (CListView.getFeedItems(listView).size() > 0
					&& (CListView.getFeedItems(listView).get(CListView.getFeedItems(listView).size() - 1) instanceof ProductGridItem)) {
				if (CListView.getTotalPages(listView) == 1) {
					CListView.setFeedAdapter(listView, (FeedListAdapter2) CListView.getListView(listView)
							.getAdapter());
					CListView.getFeedAdapter(listView).items = CListView.getFeedItems(listView);
					CListView.getFeedAdapter(listView).notifyDataSetChanged();
				}
			}

			// The same check is made for the list items, using ThumbnailItem and ItemListAdapter.
			if (CListView.getListItems(listView).size() > 0
					&& (CListView.getListItems(listView).get(CListView.getListItems(listView).size() - 1) instanceof ThumbnailItem)) {
				if (CListView.getTotalPages(listView) == 1) {
					final ItemListAdapter customerAdapter = (ItemListAdapter) CListView
							.getListView(listView).getAdapter();
					customerAdapter.items = CListView.getListItems(listView);
					customerAdapter.notifyDataSetChanged();
				}
			}
		}

		// This is decided before the new items are appended: with both lists empty the result's
		// actions are shown, otherwise they are only stored.
		if (CListView.getFeedItems(listView).size() <= 0
				&& CListView.getListItems(listView).size() <= 0) {
			listView.showActions(CListView.getResult(listView).actions);
		} else
			CListView.setActions(listView, CListView.getResult(listView).actions);

		if (CListView.getResult(listView).feedItems.size() > 0) {
			final Iterator<FeedItem> feedIterator = CListView.getResult(listView).feedItems.iterator();
			while (feedIterator.hasNext()) {
				CListView.getFeedItems(listView).add(feedIterator.next());
			}
			// From page 2 on, the adapter already on the list is cast and reused with the grown
			// list; any exception, such as a failed cast, is swallowed.
			if (CListView.getPage(listView) > 1) {
				try {
					CListView.setFeedAdapter(listView, (FeedListAdapter2) CListView.getListView(listView)
							.getAdapter());
					CListView.getFeedAdapter(listView).items = CListView.getFeedItems(listView);
					CListView.getFeedAdapter(listView).notifyDataSetChanged();
				} catch (Exception e) {
					// intercept for add useless
				}
			} else {
				// Page 1 or below builds a new FeedListAdapter2 over the feed list and sets it on
				// the list.
				CListView.setFeedAdapter(listView, new FeedListAdapter2(listView, CListView
						.getActivity(listView), CListView.getInflater(listView),
						CListView.getFeedItems(listView)));
				CListView.getListView(listView).setAdapter(CListView.getFeedAdapter(listView));
			}
		} else if (CListView.getResult(listView).feedListItems.size() > 0) {
			// List items are appended only when the result has no feed items.
			final Iterator<FeedListItem> itemIterator = CListView.getResult(listView).feedListItems.iterator();
			while (itemIterator.hasNext()) {
				CListView.getListItems(listView).add(itemIterator.next());
			}
			if (CListView.getPage(listView) > 1) {
				try {
					final ItemListAdapter customerAdapter = (ItemListAdapter) CListView.getListView(
							listView).getAdapter();
					customerAdapter.items = CListView.getListItems(listView);
					customerAdapter.notifyDataSetChanged();
				} catch (Exception e) {
					// intercept for add useless
				}
			} else {
				CListView.getListView(listView).setAdapter(
						new ItemListAdapter(listView, CListView.getActivity(listView),
								CListView.getInflater(listView), CListView.getListItems(listView)));
			}
		}
		// Busy is cleared only after the views are updated; LoadTask set it when the load began.
		CListView.setBusy(listView, false);
		CListView.getActivity(listView).applyListInfo(CListView.getResult(listView));
	}
}
