/*
 * Posted to the detail page's UI handler when the loaded order detail reports failure; shows that
 * result's message through the page's base activity.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderDetailPage;

final class OrderDetailUpdateRunnable implements Runnable {
    private OrderDetailLoadRunnable owner;

    OrderDetailUpdateRunnable(OrderDetailLoadRunnable loadRunnable) {
        this.owner = loadRunnable;
    }

    @Override
    public final void run() {
        WeShopOrderDetailPage.showMessage(this.owner.page, WeShopOrderDetailPage.getBaseActivity(this.owner.page), WeShopOrderDetailPage.getOrderDetail(this.owner.page).result.message);
    }
}
