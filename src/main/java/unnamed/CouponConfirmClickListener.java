/*
 * Confirms a count picked in a range control inside a dialog. It closes the dialog, stores the
 * count as the order view's cart item buy count, and shows that count in the goods coupon text
 * through a localized format string.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pelnolin.client3207809.component.MyRange;
import com.pelnolin.client3207809.view.WeShopOrderSubmitView;
import com.pelnolin.client32078094878.R;

public final class CouponConfirmClickListener implements View.OnClickListener {

    private WeShopOrderSubmitView orderView;

    private Dialog dialog;

    private MyRange range;

    public CouponConfirmClickListener(WeShopOrderSubmitView v, Dialog d,
                                      MyRange r) {
        this.orderView = v;
        this.dialog = d;
        this.range = r;
    }

    @Override
    public final void onClick(View v) {

        this.dialog.dismiss();

        // The count is read from the range at click time, so the last value the user set is what
        // gets stored; no total is recomputed here.
        WeShopOrderSubmitView.getCartItem(this.orderView).buyCount = this.range
                .getCount();

        WeShopOrderSubmitView.getGoodsCouponInfoText(this.orderView)
                .setText(
                        String.format(this.orderView.getResources()
                                        .getString(
                                                R.string.use_goods_coupon_count),
                                this.range.getCount()));

    }
}
