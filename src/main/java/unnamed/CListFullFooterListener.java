/*
 * Adapts ActionCallback to CListFullView, so each call() starts a refresh of the view given at
 * construction through CListFullView.startRefresh.
 */
package unnamed;

import com.pelnolin.client3207809.view.CListFullView;

public final class CListFullFooterListener implements ActionCallback {
    private CListFullView view;

    public CListFullFooterListener(final CListFullView view) {
        super();
        this.view = view;
    }

    @Override
    public final void call() {
        CListFullView.startRefresh(this.view);
    }
}
