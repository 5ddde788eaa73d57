/*
 * Handles a tap on a whole feed row by starting the item's default action, falling back to its
 * first action; an item with a null or empty action list does nothing.
 */
package unnamed;

import android.view.View;

final class DefaultActionClickListener implements View.OnClickListener {
    private FeedListAdapter adapter;
    private FeedItem item;
    DefaultActionClickListener(FeedListAdapter adapter, FeedItem item) {
        super();
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if(this.item.actions != null && this.item.actions.size() > 0) {
            // the first action marked as default wins, else the first action
            ActionItem act = this.item.actions.get(0);
            // For actions [A, B(default), C(default)] the loop stops at B; with no default at all,
            // A stays chosen.
            int i = 0;
            while(i < this.item.actions.size()) {
                if(this.item.actions.get(i).defaultAction) {
                    act = this.item.actions.get(i);
                    break;
                }

                ++i;
            }

            // The chosen entry is null only if the list holds a null element, and then nothing
            // starts.
            if(act != null) {
                ActionLauncher.startAction(this.adapter.activity, act, null);
            }
        }
    }
}
