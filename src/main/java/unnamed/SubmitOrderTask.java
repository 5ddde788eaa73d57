/*
 * Worker job that submits the order and routes to the next screen. It gathers the note, coupon id,
 * buy count, item and SKU ids, receiver id, order identity and delivery text from the order view.
 * It builds a GET URL to the order submit endpoint and reads the JSON reply into a SubmitResponse.
 * On success it starts the pay activity when payment is needed, or otherwise the activity with
 * action type 200003 and a buyok flag; both get request code 60234 and the first shop's payee uid.
 * A failed status is posted to the UI thread as a prompt.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.WeShopPayActivity;
import com.pelnolin.client3207809.view.WeShopOrderSubmitView;
import com.pelnolin.client32078094878.R;

import java.net.URLEncoder;

final class SubmitOrderTask implements Runnable {

    final SubmitOrderClickListener owner;

    SubmitOrderTask(SubmitOrderClickListener l) {
        super();
        this.owner = l;
    }

    @Override
    public final void run() {

        try {

            if (!WeShopOrderSubmitView.getMessageEdit(this.owner.orderView)
                    .getText().equals("")) {

                WeShopOrderSubmitView.setMessage(this.owner.orderView,
                        WeShopOrderSubmitView
                                .getMessageEdit(this.owner.orderView).getText()
                                .toString());
            }

            // -1 means no coupon was chosen; any other id is passed to appendText with a
            // "&couponId=" prefix.
            if (WeShopOrderSubmitView.getCouponId(this.owner.orderView) != -1) {

                WeShopOrderSubmitView.appendText(this.owner.orderView,
                        "&couponId="
                                + WeShopOrderSubmitView
                                .getCouponId(this.owner.orderView));

            }

            BaseActivity activity = WeShopOrderSubmitView
                    .getActivity(this.owner.orderView);
            // The buy count is the quantity committed after a successful freight quote, not a
            // pending dialog selection.
            int quantity = WeShopOrderSubmitView.getCartItem(
                    this.owner.orderView).buyCount;
            long itemId = WeShopOrderSubmitView.getCartItem(
                    this.owner.orderView).itemId;
            long skuId = WeShopOrderSubmitView.getCartItem(this.owner.orderView).skuId;
            String comment = WeShopOrderSubmitView
                    .getMessage(this.owner.orderView);
            long receiverId = WeShopOrderSubmitView
                    .getAddressId(this.owner.orderView);
            String orderIdentity = WeShopOrderSubmitView.getOrderData(
                    this.owner.orderView).orderIdentity;
            String deliver = WeShopOrderSubmitView
                    .getText(this.owner.orderView);

            // Only the comment is URL-encoded, using the platform default charset; the shared
            // common parameters come last. Example shape:
            // "...?BuyCount=2&ItemId=5&SkuId=9&BuyComment=hi&ReceiverId=3&OrderIdentity=...&deliver=...".
            String url = ServerConfig.getBaseUrl(activity, "")
                    + "/weshop/order/WsOrderSubmit." + ServerConfig.extension + "?BuyCount="
                    + quantity + "&ItemId=" + itemId + "&SkuId=" + skuId
                    + "&BuyComment=" + URLEncoder.encode(comment)
                    + "&ReceiverId=" + receiverId + "&OrderIdentity="
                    + orderIdentity + "&deliver=" + deliver
                    + ServerConfig.getCommonParams(activity);

            // Blocking request on this worker thread; the response object is built from the
            // returned JSON.
            final SubmitResponse sub_str = new SubmitResponse(NetworkHelper.getJsonWithCache(activity,
                    url, 0, true, false));

            // Dismissed before branching, so every outcome below starts with the loader closed.
            WeShopOrderSubmitView.getLoadingDialog(this.owner.orderView).dismiss();

            if (sub_str.status.success) {
                // needPay chooses between the pay screen and the direct success screen.
                if (sub_str.needPay) {
                    Intent goIntent = new Intent(WeShopOrderSubmitView
                            .getActivity(this.owner.orderView),
                            WeShopPayActivity.class);

                    // Only the first shop's payee is passed, so shopInfos must hold at least one
                    // entry.
                    goIntent.putExtra("toUID",
                            WeShopOrderSubmitView.getOrderData(
                                    this.owner.orderView).shopInfos.get(0).payeeUid);

                    // The trade id and pay type list both come from the submit response.
                    goIntent.putExtra("TID", sub_str.tradeId);
                    goIntent.putExtra("PayTypeList", sub_str.payTypeList);

                    WeShopOrderSubmitView.getActivity(this.owner.orderView)
                            .startActivityForResult(goIntent, 60234);

                } else {
                    Intent goIntent = new Intent(WeShopOrderSubmitView
                            .getActivity(this.owner.orderView),
                            BaseActivity.class);

                    ActionItem tempAction = new ActionItem();
                    // Action type 200003 together with buyok true sends the user to the host
                    // activity instead of payment.
                    tempAction.actionType = 200003;

                    goIntent.putExtra(
                            "buyok", true);

                    goIntent.putExtra("toUID",
                            WeShopOrderSubmitView.getOrderData(this.owner.orderView).shopInfos
                                    .get(0).payeeUid);

                    goIntent.putExtra("ActionItem", tempAction);

                    WeShopOrderSubmitView.getActivity(this.owner.orderView)
                            .startActivityForResult(goIntent, 60234);

                }

            } else {

                // A failed status shows the server message on the UI thread, and no activity is
                // started.
                WeShopOrderSubmitView.getUiHandler(this.owner.orderView).post(
                        new SubmitResultRunnable(this, sub_str));
            }

        } catch (Exception e) {
            // Any failure, including parsing, dismisses the helper and shows a network error.
            WeShopOrderSubmitView.getLoadingDialog(this.owner.orderView)
                    .dismiss();
            e.printStackTrace();
            BaseActivity activity = WeShopOrderSubmitView
                    .getActivity(this.owner.orderView);
            ActionLauncher.postActionMessage(activity,
                    activity.getString(R.string.errorstring6), null);
        }
    }
}
