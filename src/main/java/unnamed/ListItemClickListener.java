/*
 * Handles choices in a dialog built from an ApiResult, where the first entries map one-to-one onto
 * result.items and launch that action on the view's host activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.pelnolin.client3207809.view.CListFullView;

public final class ListItemClickListener implements DialogInterface.OnClickListener {
    private CharSequence[] items;
    private CListFullView view;
    private ApiResult info;

    public ListItemClickListener(final CListFullView view, final ApiResult result, final CharSequence[] items) {
        this.view = view;
        this.info = result;
        this.items = items;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Entries after the actions: one extra entry reloads the list unless it is the last page
        if (which < this.info.items.size()) {
            ActionLauncher.startAction(CListFullView.getHostActivity(this.view), this.info.items.get(which), null);
        } else if (which == this.info.items.size() && !this.info.noRetry) {
            new Thread(CListFullView.getLoadRunnable(this.view)).start();
        } else {
            final CharSequence[] items = this.items;
        }
    }
}
