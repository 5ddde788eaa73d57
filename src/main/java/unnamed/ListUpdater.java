/*
 * Merges the page that CListFullView has just loaded into its list view. A refresh clears the
 * accumulated items, and otherwise new items are appended after the existing ones. The data
 * carries either feedItems, shown by FeedListAdapter, or feedListItems, shown by
 * PromotedFeedListAdapter, and feedItems is checked first. Page 1 installs a new adapter, while
 * later pages point the existing adapter at the accumulated list and notify it. Finally it
 * completes the refresh and clears the loading flag that ContentLoader set.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListFullView;

import java.util.ArrayList;

public final class ListUpdater implements Runnable {
    private CListFullView view;

    public ListUpdater(final CListFullView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // Hides the footer that the scroll listener showed while the next page was loading.
        CListFullView.getFooterView(this.view).setVisibility(View.GONE);
        // When refreshing, both accumulated lists are cleared so the new page replaces the old
        // rows instead of following them.
        if (CListFullView.isRefreshing(this.view)) {
            CListFullView.getFeedItems(this.view).clear();
            CListFullView.getFeedListItems(this.view).clear();
        } else {
            // When the last kept item is a CategoryGroup and there is only one page, the current
            // adapter is re-pointed at the list and notified before new items arrive. The cast
            // expects the adapter to be a FeedListAdapter.
            if (CListFullView.getFeedItems(this.view).size() > 0 && CListFullView.getFeedItems(this.view).get(CListFullView.getFeedItems(this.view).size() - 1) instanceof CategoryGroup && CListFullView.getPageCount(this.view) == 1) {
                FeedListAdapter feedListAdapter = (FeedListAdapter) CListFullView.getListView(this.view).getAdapter();
                feedListAdapter.items = CListFullView.getFeedItems(this.view);
                feedListAdapter.notifyDataSetChanged();
            }
            // This is the same step for the promoted list when its last kept item is a DishGroup,
            // and it expects a PromotedFeedListAdapter.
            if (CListFullView.getFeedListItems(this.view).size() > 0 && CListFullView.getFeedListItems(this.view).get(CListFullView.getFeedListItems(this.view).size() - 1) instanceof DishGroup && CListFullView.getPageCount(this.view) == 1) {
                PromotedFeedListAdapter promotedFeedListAdapter = (PromotedFeedListAdapter) CListFullView.getListView(this.view).getAdapter();
                promotedFeedListAdapter.items = CListFullView.getFeedListItems(this.view);
                promotedFeedListAdapter.notifyDataSetChanged();
            }
        }
        // feedListItems is used only when feedItems is empty. If both are empty, the adapter is
        // left alone but the refresh is still completed below.
        if (CListFullView.getData(this.view).feedItems.size() > 0) {
            for (FeedItem feedItem : CListFullView.getData(this.view).feedItems) {
                CListFullView.getFeedItems(this.view).add(feedItem);
            }
            // Later pages reuse the existing adapter, the first page creates it
            if (CListFullView.getPage(this.view) > 1) {
                try {
                    FeedListAdapter feedListAdapter2 = (FeedListAdapter) CListFullView.getListView(this.view).getAdapter();
                    // Re-assigning the accumulated list and notifying makes the adapter redraw
                    // with the appended rows.
                    feedListAdapter2.items = CListFullView.getFeedItems(this.view);
                    feedListAdapter2.notifyDataSetChanged();
                } catch (Exception ex) {
                }
            } else {
                // Page 1, or any lower page value, builds a new adapter from the view, the host
                // activity, the adapter options and the accumulated items.
                CListFullView.getListView(this.view).setAdapter(new FeedListAdapter(this.view, CListFullView.getHostActivity(this.view), CListFullView.getAdapterOptions(this.view), CListFullView.getFeedItems(this.view)));
            }
        } else if (CListFullView.getData(this.view).feedListItems.size() > 0) {
            for (FeedListItem feedListItem : CListFullView.getData(this.view).feedListItems) {
                CListFullView.getFeedListItems(this.view).add(feedListItem);
            }
            // Same rule for promoted items: later pages update the existing adapter, and page 1
            // creates a new one.
            if (CListFullView.getPage(this.view) > 1) {
                try {
                    PromotedFeedListAdapter promotedFeedListAdapter2 = (PromotedFeedListAdapter) CListFullView.getListView(this.view).getAdapter();
                    promotedFeedListAdapter2.items = CListFullView.getFeedListItems(this.view);
                    promotedFeedListAdapter2.notifyDataSetChanged();
                } catch (Exception ex2) {
                }
            } else {
                CListFullView.getListView(this.view).setAdapter(new PromotedFeedListAdapter(this.view, CListFullView.getHostActivity(this.view), CListFullView.getAdapterOptions(this.view), CListFullView.getFeedListItems(this.view)));
            }
        }
        // The loading flag is cleared last, so the scroll listener can request another page only
        // after the adapter has been updated.
        CListFullView.completeRefresh(this.view);
        CListFullView.setLoading(this.view, false);
    }
}
