/*
 * Worker job started when a changed quantity is confirmed. It asks the freight API for a quote
 * using the cart item id, the quantity picked in the dialog (the selected index), the address id
 * and the SKU id. It then hands the result to the UI thread as a PriceResultRunnable. The order
 * view is reached through the confirm listener and then the quantity dialog listener.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;
import com.pelnolin.client32078094878.R;

final class PriceFetchTask implements Runnable {

    final QuantityEnsureClickListener owner;

    PriceFetchTask(QuantityEnsureClickListener listener) {
        super();
        this.owner = listener;
    }

    @Override
    public final void run() {

        try {

            // Blocking network call. It passes the selected index rather than the stored buy
            // count, so the quote reflects the pending quantity.
            OrderFreightResult result = ApiHelper.getYunfeiCalc(WeShopOrderSubmitView
                            .getActivity(this.owner.owner.orderView),
                    WeShopOrderSubmitView.getCartItem(
                            this.owner.owner.orderView).itemId,
                    WeShopOrderSubmitView.getSelectedIndex(
                            this.owner.owner.orderView),
                    WeShopOrderSubmitView.getAddressId(
                            this.owner.owner.orderView),
                    WeShopOrderSubmitView.getCartItem(this.owner.owner.orderView).skuId);

            // The result is applied through the view's handler because this method runs on a
            // worker thread.
            WeShopOrderSubmitView.getUiHandler(
                    this.owner.owner.orderView).post(
                    new PriceResultRunnable(this, result));

        } catch (Exception e) {
            // On failure only a notice is posted and the change flag stays set.
            e.printStackTrace();
            WeShopOrderSubmitView.getUiHandler(
                    this.owner.owner.orderView).post(new Runnable() {
                @Override
                public void run() {
                    // The anonymous Runnable has its own this, so the owner chain is reached
                    // through PriceFetchTask.this.
                    Toast.makeText(WeShopOrderSubmitView.getActivity(
                                    PriceFetchTask.this.owner.owner.orderView),
                            R.string.errorstring6,
                            Toast.LENGTH_SHORT).show();
                }
            });
        }

    }
}
