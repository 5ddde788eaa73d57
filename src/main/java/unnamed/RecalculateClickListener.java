/*
 * Click handler that only asks the order view to show its coupon count dialog; all other work is
 * left to that call.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

public final class RecalculateClickListener implements View.OnClickListener {

    private WeShopOrderSubmitView orderView;

    public RecalculateClickListener(WeShopOrderSubmitView v) {
        this.orderView = v;
    }

    @Override
    public final void onClick(View v) {
        WeShopOrderSubmitView.showCouponCountDialog(this.orderView);
    }
}
