/*
 * Starts a list item's first action on click. If that action removes the item, it also takes the
 * item out of the full list view and rebuilds the adapter.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.CListFullView;

final class ItemRemoveClickListener implements View.OnClickListener {
    private PromotedFeedListAdapter adapter;
    private FeedListItem item;

    ItemRemoveClickListener(PromotedFeedListAdapter promotedFeedListAdapter, FeedListItem feedListItem) {
        this.adapter = promotedFeedListAdapter;
        this.item = feedListItem;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.startAction(this.adapter.activity, this.item.actions.get(0), null);
        // An item counts as removed when its first action has id 402, or when its layout type is 4
        // and that action's uiControl is 1.
        if (this.item.actions.get(0).actionId == 402 || (this.item.layoutType == 4 && this.item.actions.get(0).uiControl == 1)) {
            CListFullView.getItems(this.adapter.listView).remove(this.item);
            // A fresh adapter is built over the promoted items and the remaining items, so the
            // list is drawn again without the removed item.
            CListFullView.getListView(this.adapter.listView).setAdapter(new PromotedFeedListAdapter(this.adapter.listView, this.adapter.activity, CListFullView.getPromotedItems(this.adapter.listView), CListFullView.getItems(this.adapter.listView)));
        }
    }
}
