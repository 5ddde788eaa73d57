/*
 * Worker job started after a receiver in a new province is picked. It requests a freight quote for
 * the cart item at the view's quantity and the newly stored address id. It then posts an
 * OrderSubmitResultRunnable with the result to the UI thread. Unlike the quantity path, it passes
 * getQuantity rather than the selected index.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;
import com.pelnolin.client32078094878.R;

final class ReceiverPriceTask implements Runnable {

    final ReceiverResultListener owner;

    ReceiverPriceTask(ReceiverResultListener listener) {
        super();
        this.owner = listener;
    }

    @Override
    public final void run() {

        try {

            // Blocking call on this worker thread; the result reaches the view only through the
            // posted runnable.
            OrderFreightResult result = ApiHelper.getYunfeiCalc(WeShopOrderSubmitView
                            .getActivity(this.owner.orderView),
                    WeShopOrderSubmitView.getCartItem(this.owner.orderView).itemId,
                    WeShopOrderSubmitView.getQuantity(
                            this.owner.orderView),
                    WeShopOrderSubmitView.getAddressId(this.owner.orderView),
                    WeShopOrderSubmitView.getCartItem(this.owner.orderView).skuId);

            WeShopOrderSubmitView.getUiHandler(this.owner.orderView).post(
                    new OrderSubmitResultRunnable(this, result));
        } catch (Exception e) {
            // On failure the previous prices stay, a network error is shown, and the province is
            // cleared so that picking an address again recomputes the freight.
            e.printStackTrace();
            WeShopOrderSubmitView.setAddressType(this.owner.orderView, 0);
            ActionLauncher.postActionMessage(WeShopOrderSubmitView.getActivity(this.owner.orderView),
                    WeShopOrderSubmitView.getActivity(this.owner.orderView).getString(R.string.errorstring6), null);
        }
    }
}
