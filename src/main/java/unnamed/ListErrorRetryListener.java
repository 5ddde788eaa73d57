/*
 * Retry button of ListErrorDialog: it runs the view's load runnable again on a new thread. The
 * page number is left unchanged, so the current page is fetched again.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListFullView;

final class ListErrorRetryListener implements DialogInterface.OnClickListener {
    private ListErrorDialog owner;

    ListErrorRetryListener(final ListErrorDialog listErrorDialog) {
        this.owner = listErrorDialog;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        new Thread(CListFullView.getLoadRunnable(this.owner.outer.view)).start();
    }
}
