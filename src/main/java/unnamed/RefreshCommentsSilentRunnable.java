package unnamed;

import com.pelnolin.client3207809.view.WeShopCommentListView;

/**
 * Reloads page 1 with 20 entries, showing no dialog or message.
 */
public final class RefreshCommentsSilentRunnable implements Runnable {

    private WeShopCommentListView host;

    public RefreshCommentsSilentRunnable(WeShopCommentListView host) {
        this.host = host;
    }

    @Override
    public final void run() {

        try {
            CommentPage response = ApiHelper.getCommentGroup(
                    WeShopCommentListView.getContext(host),
                    WeShopCommentListView.getRequest(host).url, 1, 20);
            // The success check is on the new response. The new response is stored only
            // after the items are cleared.
            if (response.status.success) {
                WeShopCommentListView.getItems(host).clear();
                WeShopCommentListView.setPage(host, response);
                WeShopCommentListView.finishLoad(host);
            }
        } catch (Exception ex) {
            // Exceptions are only printed.
            ex.printStackTrace();
        }

    }
}
