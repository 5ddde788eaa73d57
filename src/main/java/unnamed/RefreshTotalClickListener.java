/*
 * Click handler that only calls the order view's showCouponDialog; everything else happens in that
 * call.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

public final class RefreshTotalClickListener implements View.OnClickListener {

    private WeShopOrderSubmitView orderView;

    public RefreshTotalClickListener(WeShopOrderSubmitView v) {
        this.orderView = v;
    }

    @Override
    public final void onClick(View v) {
        WeShopOrderSubmitView.showCouponDialog(this.orderView);
    }
}
