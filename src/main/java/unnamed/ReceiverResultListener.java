/*
 * Handles results from the receiver screens started with request code 60234. When the result code
 * is 10002 or 10003 and the intent carries a ReceiverInfo, it shows the receiver fields, hides the
 * no-receiver text, fills in name, mobile and address, and stores the receiver id. A freight quote
 * is fetched only when the province differs from the one last stored, so choosing another address
 * in the same province makes no request.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

public final class ReceiverResultListener implements ActivityResultCallback {

    final WeShopOrderSubmitView orderView;

    public ReceiverResultListener(WeShopOrderSubmitView v) {
        this.orderView = v;
    }

    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {

        // Other request or result codes are ignored.
        if (requestCode == 60234 && (resultCode == 10002 ||
                resultCode == 10003)) {

            // data must be non-null once the codes match; a missing extra gives null and skips
            // every update.
            ReceiverInfo result = (ReceiverInfo) data
                    .getSerializableExtra("ReceiverInfo");

            if (result != null) {

                WeShopOrderSubmitView.getReceiverLabel(this.orderView).setVisibility(
                        View.VISIBLE);

                WeShopOrderSubmitView.getReceiverNameText(this.orderView).setVisibility(
                        View.VISIBLE);

                WeShopOrderSubmitView.getReceiverMobileText(this.orderView)
                        .setVisibility(View.VISIBLE);

                WeShopOrderSubmitView.getReceiverAddressText(this.orderView)
                        .setVisibility(View.VISIBLE);

                WeShopOrderSubmitView.getNoReceiverText(this.orderView)
                        .setVisibility(View.GONE);

                WeShopOrderSubmitView.getReceiverNameText(this.orderView).setText(
                        result.name);

                WeShopOrderSubmitView.getReceiverMobileText(this.orderView).setText(
                        result.mobile);

                WeShopOrderSubmitView.getReceiverAddressText(this.orderView)
                        .setText(result.address);

                WeShopOrderSubmitView.setAddressId(this.orderView,
                        result.receiverId);

                // The province id is kept in the address type field and serves as the change test.
                if (WeShopOrderSubmitView.getAddressType(this.orderView) != result.provinceId) {

                    // Stored before the thread starts, so a second result for the same province
                    // while the request runs does not start another one.
                    WeShopOrderSubmitView.setAddressType(this.orderView,
                            result.provinceId);

                    new Thread(new ReceiverPriceTask(this)).start();

                }
            }
        }
    }
}
