/*
 * Runs the single non-default action of a plain feed row and, for certain action kinds, drops that
 * row by rebuilding the list's adapter over the shared item list.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListFullView;

final class ActionItemClickListener implements View.OnClickListener {
    private ActionItem action;
    private FeedListAdapter adapter;
    private FeedItem item;
    ActionItemClickListener(FeedListAdapter adapter, ActionItem action, FeedItem item) {
        super();
        this.adapter = adapter;
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.startAction(this.adapter.activity, this.action, null);
        // Only these id and type combinations remove the item, and the removal happens only after
        // startAction has been called.
        if(this.action.actionId == 402 || this.action.uiControl == 1 && this.action.actionType == 4) {
            CListFullView.getItems(this.adapter.listView).remove(this.item);
            // The list view's own item list, already one shorter, goes to a fresh adapter with the
            // same loader, so the list redraws without the removed row.
            FeedListAdapter newAdapter = new FeedListAdapter(this.adapter.listView, this.adapter.activity, CListFullView.getFeedLoader(this.adapter.listView), CListFullView.getItems(this.adapter.listView));
            CListFullView.getListView(this.adapter.listView).setAdapter(newAdapter);
        }
    }
}
