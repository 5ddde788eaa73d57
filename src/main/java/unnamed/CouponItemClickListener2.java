/*
 * Applies the coupon a user taps in a list to the order held by the shared order view. The tapped
 * position indexes the order data's coupon list, and the coupon's type picks a branch: type 1
 * subtracts its value only when the goods subtotal exceeds a threshold, type 3 subtracts its value
 * with the total pinned at zero, and type 0 switches to the shop's own discount and clears the
 * coupon id. Each branch writes the total and coupon id back into the view. The dialog is then
 * dismissed and the total text redrawn with two decimals.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;
import com.pelnolin.client32078094878.R;

public final class CouponItemClickListener2 implements
        AdapterView.OnItemClickListener {

    private WeShopOrderSubmitView orderView;

    private Dialog dialog;

    public CouponItemClickListener2(WeShopOrderSubmitView v, Dialog d) {
        this.orderView = v;
        this.dialog = d;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View arg1,
                                  int position, long arg3) {

        // The position is expected to line up with the coupon list's order. A type other than 1, 3
        // or 0 matches no branch, so the order stays as it was and only the dialog closes and the
        // total text is redrawn.
        if (WeShopOrderSubmitView.getOrderData(this.orderView).coupons.get(position).type == 1) {

            // The label is the coupon's amount string followed by a localized suffix string
            // resource.
            WeShopOrderSubmitView.getCouponInfoText(this.orderView)
                    .setText(
                            WeShopOrderSubmitView.getOrderData(this.orderView).coupons
                                    .get(position).value.amount
                                    + WeShopOrderSubmitView
                                    .getActivity(this.orderView)
                                    .getResources()
                                    .getString(R.string.coupon_yuan));

            // Discount rows are shown only on the type 0 path; choosing a coupon hides them.
            WeShopOrderSubmitView.getDiscountLayout(this.orderView)
                    .setVisibility(View.GONE);

            // Subtotal is unit price times buy count, with the price parsed from a string; a null
            // or malformed amount makes parseDouble throw. The test is strict, so a subtotal equal
            // to the threshold gets no reduction. Example: price 20, count 3, threshold 50 gives
            // 60 > 50, so the coupon applies.
            if (Double.parseDouble(WeShopOrderSubmitView.getCartItem(this.orderView).price.amount)
                    * WeShopOrderSubmitView.getCartItem(this.orderView).buyCount > Double
                    .parseDouble(WeShopOrderSubmitView.getOrderData(
                                    this.orderView).coupons.get(position).threshold.amount)) {

                // Total = subtotal - coupon value + extra fee, e.g. 60 - 10 + 8 = 58.
                WeShopOrderSubmitView
                        .setTotal(
                                this.orderView,
                                Double.parseDouble(WeShopOrderSubmitView
                                        .getCartItem(this.orderView).price.amount)
                                        * WeShopOrderSubmitView
                                        .getCartItem(this.orderView).buyCount
                                        - Double.parseDouble(WeShopOrderSubmitView
                                        .getOrderData(this.orderView).coupons
                                        .get(position).value.amount)
                                        + WeShopOrderSubmitView.getExtraFee(this.orderView));

            } else {

                // At or below the threshold the total is subtotal plus extra fee only, yet the
                // coupon id is still recorded after this if/else.
                WeShopOrderSubmitView
                        .setTotal(
                                this.orderView,
                                Double.parseDouble(WeShopOrderSubmitView
                                        .getCartItem(this.orderView).price.amount)
                                        * WeShopOrderSubmitView
                                        .getCartItem(this.orderView).buyCount
                                        + WeShopOrderSubmitView.getExtraFee(this.orderView));

            }

            // Runs for both outcomes of the threshold test; the submit task sends any id other
            // than -1 with the order.
            WeShopOrderSubmitView
                    .setCouponId(
                            this.orderView,
                            WeShopOrderSubmitView.getOrderData(this.orderView).coupons
                                    .get(position).id);

        } else if (WeShopOrderSubmitView.getOrderData(this.orderView).coupons
                .get(position).type == 3) {

            // Same label layout as type 1, but with a different suffix string resource.
            WeShopOrderSubmitView.getCouponInfoText(this.orderView)
                    .setText(
                            WeShopOrderSubmitView.getOrderData(this.orderView).coupons
                                    .get(position).value.amount
                                    + WeShopOrderSubmitView
                                    .getActivity(this.orderView)
                                    .getResources()
                                    .getString(R.string.cash_coupon_yuan));

            WeShopOrderSubmitView.getDiscountLayout(this.orderView)
                    .setVisibility(View.GONE);

            // Set before the total is known, so the value test below does not affect which coupon
            // is recorded.
            WeShopOrderSubmitView
                    .setCouponId(
                            this.orderView,
                            WeShopOrderSubmitView.getOrderData(this.orderView).coupons
                                    .get(position).id);

            // Compares the coupon value with everything owed, subtotal plus extra fee. Example:
            // value 100 against 60 + 8 = 68 pins the total at 0; value 50 gives 60 - 50 + 8 = 18.
            if (Double.parseDouble(WeShopOrderSubmitView
                    .getOrderData(this.orderView).coupons.get(position).value.amount) > Double
                    .parseDouble(WeShopOrderSubmitView
                            .getCartItem(this.orderView).price.amount)
                    * WeShopOrderSubmitView.getCartItem(this.orderView).buyCount
                    + WeShopOrderSubmitView.getExtraFee(this.orderView)) {

                WeShopOrderSubmitView.setTotal(this.orderView, 0D);

            } else {

                WeShopOrderSubmitView
                        .setTotal(
                                this.orderView,
                                Double.parseDouble(WeShopOrderSubmitView
                                        .getCartItem(this.orderView).price.amount)
                                        * WeShopOrderSubmitView
                                        .getCartItem(this.orderView).buyCount
                                        - Double.parseDouble(WeShopOrderSubmitView
                                        .getOrderData(this.orderView).coupons
                                        .get(position).value.amount)
                                        + WeShopOrderSubmitView.getExtraFee(this.orderView));
            }

        } else if (WeShopOrderSubmitView.getOrderData(this.orderView).coupons
                .get(position).type == 0) {

            // Type 0 takes the shop discount path, and its label is a fixed string with no amount.
            WeShopOrderSubmitView
                    .getCouponInfoText(this.orderView)
                    .setText(
                            WeShopOrderSubmitView
                                    .getActivity(this.orderView)
                                    .getResources()
                                    .getString(R.string.shop_discount));

            WeShopOrderSubmitView.getDiscountLayout(this.orderView)
                    .setVisibility(View.VISIBLE);

            // The rows are rebuilt from the view's current discountItems list into the now-visible
            // layout.
            this.orderView.renderDiscountItems(this.orderView.discountItems,
                    WeShopOrderSubmitView.getDiscountLayout(this.orderView));

            // Total = subtotal - the discount held on the view + extra fee, e.g. 60 - 5 + 8 = 63.
            WeShopOrderSubmitView
                    .setTotal(
                            this.orderView,
                            Double.parseDouble(WeShopOrderSubmitView
                                    .getCartItem(this.orderView).price.amount)
                                    * WeShopOrderSubmitView
                                    .getCartItem(this.orderView).buyCount
                                    - WeShopOrderSubmitView.getDiscount(this.orderView)
                                    + WeShopOrderSubmitView.getExtraFee(this.orderView));

            // -1 marks that no coupon is chosen, so the submit task leaves the couponId parameter
            // out.
            WeShopOrderSubmitView.setCouponId(this.orderView, -1);
        }

        this.dialog.dismiss();

        // Runs for every type, including unmatched ones; %.2f shows two decimals, so 58.0 appears
        // as 58.00 after the currency symbol.
        WeShopOrderSubmitView.getTotalText(this.orderView)
                .setText(
                        WeShopOrderSubmitView.getCurrencySymbol(this.orderView)
                                + String.format("%.2f",
                                WeShopOrderSubmitView.getTotal(this.orderView)));
    }
}
