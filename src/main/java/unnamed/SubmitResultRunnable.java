/*
 * Runs on the UI thread after a rejected order submission and shows the response's status message
 * in the order view's prompt dialog. It reaches the view through the submit task and then its
 * click listener.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

final class SubmitResultRunnable implements Runnable {

    private SubmitOrderTask owner;

    private SubmitResponse str;

    SubmitResultRunnable(SubmitOrderTask submitOrderTask,
                         SubmitResponse sub_str) {

        this.owner = submitOrderTask;
        this.str = sub_str;
    }

    @Override
    public final void run() {

        WeShopOrderSubmitView.showPromptDialog(this.owner.owner.orderView,
                WeShopOrderSubmitView.getActivity(this.owner.owner.orderView),
                this.str.status.message);
    }
}
