/*
 * On click, shows an action chooser for all of the list item's actions from the adapter's
 * activity, with no callback, and does not start any one action directly.
 */
package unnamed;

import android.view.View;

final class OpenItemClickListener implements View.OnClickListener {
    private PromotedFeedListAdapter adapter;
    private FeedListItem item;

    OpenItemClickListener(PromotedFeedListAdapter promotedFeedListAdapter, FeedListItem feedListItem) {
        this.adapter = promotedFeedListAdapter;
        this.item = feedListItem;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.showActionChooser(this.adapter.activity, this.item.actions, null);
    }
}
