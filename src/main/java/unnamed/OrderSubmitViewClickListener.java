/*
 * Click handler that launches the shop action carried in the order data, using the order view's
 * activity. The action is read at click time, so it follows whatever order data the view holds
 * then.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

public final class OrderSubmitViewClickListener implements
        View.OnClickListener {

    private WeShopOrderSubmitView submitView;

    public OrderSubmitViewClickListener(WeShopOrderSubmitView v) {
        this.submitView = v;
    }

    @Override
    public final void onClick(View view) {
        ActionLauncher
                .startAction(WeShopOrderSubmitView
                                .getActivity(this.submitView), WeShopOrderSubmitView
                                .getOrderData(this.submitView).shopAction,
                        null);
    }
}
