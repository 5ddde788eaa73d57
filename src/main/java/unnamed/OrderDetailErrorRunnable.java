/*
 * Posted to the detail page's UI handler when loading the order detail throws; shows the
 * exception's message, which may be null, through the page's base activity.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderDetailPage;

final class OrderDetailErrorRunnable implements Runnable {
    private Exception error;
    private OrderDetailLoadRunnable owner;

    OrderDetailErrorRunnable(OrderDetailLoadRunnable loadRunnable, Exception e) {
        this.owner = loadRunnable;
        this.error = e;
    }

    @Override
    public final void run() {
        WeShopOrderDetailPage.showMessage(this.owner.page, WeShopOrderDetailPage.getBaseActivity(this.owner.page), this.error.getMessage());
    }
}
