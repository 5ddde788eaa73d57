/*
 * Opens the action chooser for one feed row with every action of the row's item; FeedListAdapter
 * attaches it only when the item has more than one non-default action.
 */
package unnamed;

import android.view.View;

final class ActionButtonClickListener implements View.OnClickListener {
    private FeedListAdapter adapter;
    private FeedItem item;
    ActionButtonClickListener(FeedListAdapter adapter, FeedItem item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.showActionChooser(this.adapter.activity, this.item.actions, null);
    }
}
