/*
 * Click handler on an order detail page that starts one fixed action item through the page's base
 * activity, passing null as the third argument, on every click.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderDetailPage;

public final class OrderActionClickListener implements View.OnClickListener {
    private ActionItem item;
    private WeShopOrderDetailPage page;

    public OrderActionClickListener(WeShopOrderDetailPage detailPage, ActionItem actionItem) {
        this.page = detailPage;
        this.item = actionItem;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher.startAction(WeShopOrderDetailPage.getBaseActivity(this.page), this.item, null);
    }
}
