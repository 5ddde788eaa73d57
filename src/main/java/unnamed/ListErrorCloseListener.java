/*
 * Close button of ListErrorDialog: it reaches the list view through the ContentLoader that failed
 * and finishes that view's host activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListFullView;

final class ListErrorCloseListener implements DialogInterface.OnClickListener {
    private ListErrorDialog owner;

    ListErrorCloseListener(final ListErrorDialog listErrorDialog) {
        this.owner = listErrorDialog;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        CListFullView.getHostActivity(this.owner.outer.view).finish();
    }
}
