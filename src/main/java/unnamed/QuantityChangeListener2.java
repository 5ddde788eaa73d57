/*
 * Reacts to each value change of the quantity range control. It records the value as the order
 * view's selected index, raises the change flag when the value differs from the previous
 * selection, and shows a short not-enough-stock notice when the value exceeds the cart item's
 * stock.
 */
package unnamed;

import android.widget.Toast;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;
import com.pelnolin.client32078094878.R;

final class QuantityChangeListener2 implements ValueChangedListener {

    private QuantityDialogClickListener owner;

    QuantityChangeListener2(QuantityDialogClickListener l) {
        super();
        this.owner = l;
    }

    @Override
    public final void onValueChanged(int arg0) {

        // Compares with the selection before this change and never lowers the flag here, so
        // stepping back to the original value keeps it raised.
        if (arg0 != WeShopOrderSubmitView.getSelectedIndex(this.owner.orderView)) {

            WeShopOrderSubmitView.setProtectSelected(this.owner.orderView, true);

        }

        WeShopOrderSubmitView.setSelectedIndex(this.owner.orderView, arg0);

        // This only warns; the value above was already stored even when it exceeds the stock.
        if (arg0 > WeShopOrderSubmitView.getCartItem(this.owner.orderView).stock) {

            Toast.makeText(
                    WeShopOrderSubmitView.getActivity(this.owner.orderView),
                    WeShopOrderSubmitView.getActivity(this.owner.orderView)
                            .getString(R.string.notenough), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
