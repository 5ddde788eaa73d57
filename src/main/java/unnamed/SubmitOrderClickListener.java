/*
 * Submit button. When the order data has receiver info, it shows the loading dialog and submits on
 * a worker thread. Otherwise it shows a prompt dialog asking for a shipping address and sends
 * nothing.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

public final class SubmitOrderClickListener implements View.OnClickListener {

    final WeShopOrderSubmitView orderView;

    public SubmitOrderClickListener(WeShopOrderSubmitView v) {
        this.orderView = v;
    }

    @Override
    public final void onClick(View v) {

        if (WeShopOrderSubmitView.getOrderData(this.orderView).receiverInfo != null) {

            WeShopOrderSubmitView.getLoadingDialog(this.orderView).show();

            new Thread(new SubmitOrderTask(this)).start();

        } else {

            WeShopOrderSubmitView.showPromptDialog(this.orderView, WeShopOrderSubmitView
                    .getActivity(this.orderView), "请填写收货地址！");
        }
    }
}
