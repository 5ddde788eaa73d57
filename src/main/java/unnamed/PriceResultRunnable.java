/*
 * Runs on the UI thread with a freight quote and applies it to the order view. On success it
 * refreshes the discount items and stores the shipping fee and the discount, each falling back to
 * 0 when missing or empty. Only if the quantity change flag is set does it clear the flag,
 * recompute and show the total, and commit the selected quantity as the buy count and count text.
 * On failure it shows the server's status message in a prompt dialog and leaves prices and
 * quantity untouched.
 */
package unnamed;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

final class PriceResultRunnable implements Runnable {

    private PriceFetchTask owner;

    private OrderFreightResult result;

    PriceResultRunnable(PriceFetchTask priceFetchTask,
                        OrderFreightResult result1) {

        this.owner = priceFetchTask;
        this.result = result1;
    }

    @Override
    public final void run() {

        if (this.result.status.success) {

            WeShopOrderSubmitView.updateDiscountItems(this.owner.owner.owner.orderView,
                    this.result);

            // Freight counts only when its type is above zero and its price is non-empty.
            // Otherwise it is 0.
            if (this.result.shippingFee.type > 0 && this.result.shippingFee.price != null &&
                    this.result.shippingFee.price.amount != null
                    && !this.result.shippingFee.price.amount
                    .equals("")) {

                WeShopOrderSubmitView.setExtraFee(this.owner.owner.owner.orderView,
                        Double.parseDouble(this.result.shippingFee.price.amount));

            } else {
                WeShopOrderSubmitView.setExtraFee(this.owner.owner.owner.orderView, 0);
            }

            // The discount uses the same fallback as freight but with no type check; a null
            // discountInfo also gives 0.
            if (this.result.discountInfo != null && this.result.discountInfo.price != null
                    && this.result.discountInfo.price.amount != null
                    && !this.result.discountInfo.price.amount.equals("")) {

                WeShopOrderSubmitView.setDiscount(this.owner.owner.owner.orderView,
                        Double.parseDouble(this.result.discountInfo.price.amount));

            } else {

                WeShopOrderSubmitView.setDiscount(this.owner.owner.owner.orderView, 0);
            }

            // The flag is raised by the quantity change listener. When it is not set, the fee and
            // discount are stored but no total is recomputed here.
            if (WeShopOrderSubmitView.isProtectSelected(
                    this.owner.owner.owner.orderView)) {

                // Cleared first, so a later confirm with no new change does not start another
                // fetch.
                WeShopOrderSubmitView.setProtectSelected(this.owner.owner.owner.orderView,
                        false);

                // Total = unit price × selected quantity - discount + freight, e.g. price 12.5,
                // quantity 4, discount 5, freight 10 gives 50 - 5 + 10 = 55. The selected index is
                // used because the buy count is updated only afterwards.
                WeShopOrderSubmitView.setTotal(
                        this.owner.owner.owner.orderView,
                        Double.parseDouble(WeShopOrderSubmitView.getCartItem(
                                        this.owner.owner.owner.orderView).price.amount)
                                * WeShopOrderSubmitView.getSelectedIndex(
                                this.owner.owner.owner.orderView)
                                - WeShopOrderSubmitView.getDiscount(this.owner.owner.owner.orderView)
                                + WeShopOrderSubmitView.getExtraFee(this.owner.owner.owner.orderView));

                WeShopOrderSubmitView.getTotalText(
                        this.owner.owner.owner.orderView).setText(
                        WeShopOrderSubmitView.getCurrencySymbol(this.owner.owner.owner.orderView)
                                + String.format(
                                "%.2f",
                                WeShopOrderSubmitView.getTotal(this.owner.owner.owner.orderView)));

                // The new quantity becomes the buy count only after a successful quote, so a
                // failed request keeps the old count.
                WeShopOrderSubmitView.getCartItem(this.owner.owner.owner.orderView).buyCount = WeShopOrderSubmitView
                        .getSelectedIndex(this.owner.owner.owner.orderView);

                // Concatenating with "" turns the int into text, because setText with an int would
                // be read as a resource id.
                WeShopOrderSubmitView.getNumText(
                        this.owner.owner.owner.orderView)
                        .setText(
                                ""
                                        + WeShopOrderSubmitView.getSelectedIndex(this.owner.owner.owner.orderView));
            }

        } else {

            WeShopOrderSubmitView.showPromptDialog(
                    this.owner.owner.owner.orderView,
                    WeShopOrderSubmitView.getActivity(
                            this.owner.owner.owner.orderView),
                    this.result.status.message);
        }

    }
}
