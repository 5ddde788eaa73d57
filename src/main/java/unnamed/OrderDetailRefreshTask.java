/*
 * Started on its own thread by OrderDetailResultHandler. The field named requestCode holds the
 * activity result code, and only 60235 makes it start the page's load task on another new thread.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderDetailPage;

final class OrderDetailRefreshTask implements Runnable {
    private OrderDetailResultHandler owner;
    private int requestCode;

    OrderDetailRefreshTask(OrderDetailResultHandler resultHandler, int resultCode) {
        this.owner = resultHandler;
        this.requestCode = resultCode;
    }

    @Override
    public final void run() {
        if (this.requestCode == 60235) {
            new Thread(WeShopOrderDetailPage.getLoadTask(this.owner.page)).start();
        }
    }
}
