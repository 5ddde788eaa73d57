/*
 * Cancel button of the quantity dialog. It only dismisses the shared dialog and leaves any picked
 * value unconfirmed; reopening resets the selected index to the buy count.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

final class QuantityCancelClickListener implements View.OnClickListener {

    private QuantityDialogClickListener owner;

    QuantityCancelClickListener(QuantityDialogClickListener l) {
        super();
        this.owner = l;
    }

    @Override
    public final void onClick(View arg0) {
        WeShopOrderSubmitView.getDialog(this.owner.orderView).dismiss();
    }
}
