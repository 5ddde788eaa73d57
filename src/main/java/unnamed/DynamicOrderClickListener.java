/*
 * Click handler for an order entry in the feed. It starts the order's action through the adapter's
 * activity, then calls setFollowing with true on the adapter's personal center page.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopPersonalCenterView;

final class DynamicOrderClickListener implements View.OnClickListener {
    private DynamicFeedAdapter adapter;
    private DynamicItem item;

    DynamicOrderClickListener(DynamicFeedAdapter feedAdapter, DynamicItem dynamicItem) {
        this.adapter = feedAdapter;
        this.item = dynamicItem;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.startAction(this.adapter.activity, this.item.order.action, null);
        WeShopPersonalCenterView.setFollowing(this.adapter.page, true);
    }
}
