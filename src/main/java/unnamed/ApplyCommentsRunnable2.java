/*
 * Merges the pending comment page held by the list view into its item list and updates the
 * adapter, then clears the loading flag.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopCommentListView;

public final class ApplyCommentsRunnable2 implements Runnable {

    private WeShopCommentListView view;

    public ApplyCommentsRunnable2(WeShopCommentListView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // When the clear flag is set, old items are dropped before the new page is appended, so
        // the list holds only this page.
        if (WeShopCommentListView.shouldClear(view)) {
            WeShopCommentListView.getItems(view).clear();
        }

        if (WeShopCommentListView.getPendingPage(view).comments.size() > 0) {
            for (Comment comment : WeShopCommentListView.getPendingPage(view).comments) {
                WeShopCommentListView.getItems(view).add(comment);
            }

            // Page 1 builds and attaches a new adapter over the item list; later pages, such as
            // page 2, notify the adapter already set.
            if (WeShopCommentListView.getPageNo(view) > 1) {
                WeShopCommentListView.getAdapter(view).notifyDataSetChanged();
            } else {

                WeShopCommentListView.setAdapter(view,
                        new CommentListAdapter(view, WeShopCommentListView.getContext(view),
                                WeShopCommentListView.getInflater(view),
                                WeShopCommentListView.getItems(view)));
                WeShopCommentListView.getCommentList(view).setAdapter(
                        WeShopCommentListView.getAdapter(view));

            }

        }
        // Reached whether or not the page had comments.
        WeShopCommentListView.setLoading(view, false);
    }
}
