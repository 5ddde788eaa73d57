/*
 * Opens the quantity dialog for the order view's cart item. Each click first resets the selected
 * index to the current buy count. The dialog is built once, cached on the order view and reused on
 * later clicks. On the first build it shows the stock, seeds a range control with the buy count
 * and a maximum of the stock, and wires the change, confirm and cancel listeners.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelnolin.client3207809.component.MyRange;
import com.pelnolin.client3207809.view.WeShopOrderSubmitView;
import com.pelnolin.client32078094878.R;

public final class QuantityDialogClickListener implements View.OnClickListener {

    /**
     * Shared with the three listeners created below, which all reach the order view through this
     * field.
     */
    final WeShopOrderSubmitView orderView;

    public QuantityDialogClickListener(WeShopOrderSubmitView v) {
        this.orderView = v;
    }

    @Override
    public final void onClick(View v) {

        // Runs on every open, before the cached-or-new check, so each session starts from the
        // stored buy count.
        WeShopOrderSubmitView.setSelectedIndex(this.orderView, WeShopOrderSubmitView
                .getCartItem(this.orderView).buyCount);

        // The dialog lives on the order view, so the content setup below runs only the first time.
        if (WeShopOrderSubmitView.getDialog(this.orderView) == null) {

            WeShopOrderSubmitView.setDialog(this.orderView, new Dialog(
                    WeShopOrderSubmitView.getActivity(this.orderView)));

            WeShopOrderSubmitView.getDialog(this.orderView).requestWindowFeature(
                    Window.FEATURE_NO_TITLE);

            WeShopOrderSubmitView.getDialog(this.orderView).setCanceledOnTouchOutside(
                    true);

            WeShopOrderSubmitView.getDialog(this.orderView).setContentView(
                    R.layout.update_shop_num);

            WeShopOrderSubmitView.getDialog(this.orderView).show();

            ((TextView) WeShopOrderSubmitView.getDialog(this.orderView)
                    .findViewById(R.id.storecount)).setText(""
                    + WeShopOrderSubmitView.getCartItem(this.orderView).stock);

            new MyRange(WeShopOrderSubmitView.getActivity(this.orderView));

            MyRange lRangeCount = (MyRange) WeShopOrderSubmitView.getDialog(
                    this.orderView).findViewById(R.id.range);

            // The range starts at the buy count and is capped at the stock. These are set only on
            // the first build, so a reused dialog keeps the range as it was last left.
            lRangeCount.setCount(WeShopOrderSubmitView
                    .getCartItem(this.orderView).buyCount);
            lRangeCount.setMax(WeShopOrderSubmitView.getCartItem(this.orderView).stock);

            lRangeCount.setOnChange(new QuantityChangeListener2(this));

            WeShopOrderSubmitView.getDialog(this.orderView)
                    .findViewById(R.id.ensure)
                    .setOnClickListener(new QuantityEnsureClickListener(this));

            WeShopOrderSubmitView.getDialog(this.orderView)
                    .findViewById(R.id.cancel)
                    .setOnClickListener(new QuantityCancelClickListener(this));

        } else {

            // Reuse path: it only shows the dialog, and the stock text and range values are not
            // refreshed.
            WeShopOrderSubmitView.getDialog(this.orderView).show();

        }
    }
}
