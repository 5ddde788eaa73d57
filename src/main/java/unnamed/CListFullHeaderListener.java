/*
 * Adapts ContentInfoRefreshListener to CListFullView, so each refresh() ends the held view's
 * refresh through CListFullView.completeRefresh.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListFullView;

public final class CListFullHeaderListener implements ContentInfoRefreshListener {
    private CListFullView view;

    public CListFullHeaderListener(final CListFullView view) {
        this.view = view;
    }

    @Override
    public final void refresh() {
        CListFullView.completeRefresh(this.view);
    }
}
