/*
 * Reloads the first comment page on a worker, switching between all comments and the user's own
 * comments, then hands display work to the list view's handler. Each run flips the self-only flag:
 * a true flag fetches the base URL and sets it false, a false flag fetches with '&self=1' and sets
 * it true. The request URL is updated to match, so later paging uses the same filter. On success
 * the page count, total and no-more-data flag are refreshed and the items are replaced.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client32078094878.R;
import com.pelnolin.client3207809.view.WeShopCommentListView;

public final class LoadCommentsRunnable implements Runnable {

    /**
     * The list view whose state this task reads and writes; the runnables it posts reach the view
     * through this field.
     */
    final WeShopCommentListView host;

    public LoadCommentsRunnable(WeShopCommentListView parent) {
        this.host = parent;
    }

    @Override
    public final void run() {
        CommentPage response;
        try {
            if (WeShopCommentListView.isSelfOnly(host)) {
                WeShopCommentListView.getRequest(host).url = WeShopCommentListView
                        .getBaseUrl(host);
                // Page 1 with page size 20, so each switch of filter restarts from the top.
                response = ApiHelper.getCommentGroup(
                        WeShopCommentListView.getContext(host),
                        WeShopCommentListView.getRequest(host).url, 1, 20);
                WeShopCommentListView.setSelfOnly(host, false);
            } else {
                WeShopCommentListView.getRequest(host).url = WeShopCommentListView
                        .getBaseUrl(host) + "&self=1";
                response = ApiHelper.getCommentGroup(
                        WeShopCommentListView.getContext(host),
                        WeShopCommentListView.getRequest(host).url, 1, 20);
                WeShopCommentListView.setSelfOnly(host, true);
            }

            // On a failed status only the dialog is dismissed here. Items and flags are left
            // as they are.
            if (response.status.success) {
                WeShopCommentListView.setPages(host, response.pageInfo.pages);
                WeShopCommentListView.setTotal(host, response.pageInfo.total);
                // Example: with page number 1 and a last page of 1, the list is marked as having
                // no more data.
                if (WeShopCommentListView.getPageNo(host) == WeShopCommentListView
                        .getLastPage(host))
                    WeShopCommentListView.getCommentList(host).noMoreData = true;
                else
                    WeShopCommentListView.getCommentList(host).noMoreData = false;

                // Items are cleared only when the new page has comments, so an empty result keeps
                // the old list on screen.
                if (response.comments.size() > 0) {
                    WeShopCommentListView.getItems(host).clear();
                    for (Comment comment : response.comments) {
                        WeShopCommentListView.getItems(host).add(comment);
                    }
                    // With no adapter yet there is nothing to notify, so only the dialog is
                    // dismissed.
                    if (WeShopCommentListView.getAdapter(host) != null) {
                        WeShopCommentListView.getHandler(host).post(
                                new ShowCommentsRunnable(this));
                    } else {
                        WeShopCommentListView.getHandler(host).post(
                                new DismissProgressRunnable(this));
                    }

                } else {
                    // An empty result resets the request URL to the unfiltered base; the self-only
                    // flag has already been flipped above.
                    WeShopCommentListView.getRequest(host).url = WeShopCommentListView
                            .getBaseUrl(host);
                    WeShopCommentListView.getHandler(host).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(
                                    WeShopCommentListView.getContext(host),
                                    WeShopCommentListView.getContext(host)
                                            .getResources()
                                            .getString(R.string.shoperror7),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                    WeShopCommentListView.getHandler(host).post(
                            new DismissProgressRunnable(this));
                }
            } else {
                WeShopCommentListView.getHandler(host).post(
                        new DismissProgressRunnable(this));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // An exception also posts the dialog dismissal. The path that shows comments
            // dismisses it in ShowCommentsRunnable.
            WeShopCommentListView.getHandler(host).post(
                    new DismissProgressRunnable(this));
        }
    }
}
