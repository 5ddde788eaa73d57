/*
 * Confirm button of the quantity dialog. It closes the dialog and starts a background freight
 * quote for the new quantity, but only when the quantity changed and a positive address id is set.
 */
package unnamed;

import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

final class QuantityEnsureClickListener implements View.OnClickListener {

    final QuantityDialogClickListener owner;

    QuantityEnsureClickListener(QuantityDialogClickListener l) {
        super();
        this.owner = l;
    }

    @Override
    public final void onClick(View arg0) {

        WeShopOrderSubmitView.getDialog(this.owner.orderView).dismiss();

        // Without an address no quote is fetched and the change flag stays set, so the new
        // quantity is not yet committed as the buy count.
        if (WeShopOrderSubmitView.isProtectSelected(this.owner.orderView)
                && WeShopOrderSubmitView.getAddressId(this.owner.orderView) != 0 &&
                WeShopOrderSubmitView.getAddressId(this.owner.orderView) > 0) {

            new Thread(new PriceFetchTask(this)).start();
        }

    }
}
