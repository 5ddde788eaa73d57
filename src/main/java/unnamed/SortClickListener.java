/*
 * Applies a sort option by resetting the list view to page 1, copying the chosen item's sort order
 * into the query, turning refresh mode on, clearing the list and reloading it on a new thread.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListFullView;

final class SortClickListener implements View.OnClickListener {
    private PromotedFeedListAdapter adapter;
    private FeedListItem group;

    SortClickListener(PromotedFeedListAdapter promotedFeedListAdapter, FeedListItem feedListItem) {
        this.adapter = promotedFeedListAdapter;
        this.group = feedListItem;
    }

    @Override
    public final void onClick(View v) {
        // The page is reset before the load starts, so the new order begins from the first page.
        CListFullView.setPage(this.adapter.listView, 1);
        CListFullView.getQuery(this.adapter.listView).sortOrder = this.group.sortOrder;
        CListFullView.setRefresh(this.adapter.listView, true);
        CListFullView.resetList(this.adapter.listView);
        new Thread(CListFullView.getLoadTask(this.adapter.listView)).start();
    }
}
