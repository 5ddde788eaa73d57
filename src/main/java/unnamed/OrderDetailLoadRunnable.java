/*
 * Loads the order detail for the base activity's action parameter on the calling thread and stores
 * it on the page. A failed result posts OrderDetailUpdateRunnable to show the result message, and
 * a thrown exception posts OrderDetailErrorRunnable. A success calls onOrderDetailLoaded directly
 * on the loading thread.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderDetailPage;

public final class OrderDetailLoadRunnable implements Runnable {
    final WeShopOrderDetailPage page;

    public OrderDetailLoadRunnable(WeShopOrderDetailPage detailPage) {
        this.page = detailPage;
    }

    @Override
    public final void run() {
        try {
            WeShopOrderDetailPage.setOrderDetail(this.page, ApiHelper.getOrderDetails(WeShopOrderDetailPage.getBaseActivity(this.page), WeShopOrderDetailPage.getBaseActivity(this.page).actionItem.actionParam));
            if (!WeShopOrderDetailPage.getOrderDetail(this.page).result.success) {
                WeShopOrderDetailPage.getUiHandler(this.page).post(new OrderDetailUpdateRunnable(this));
                return;
            }
            this.page.onOrderDetailLoaded();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            WeShopOrderDetailPage.getUiHandler(this.page).post(new OrderDetailErrorRunnable(this, e));
        }
    }
}
