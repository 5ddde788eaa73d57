/*
 * Handles a tap on the receiver area. It shows the loading dialog, then either fetches the
 * receiver list on a worker thread when the order already has an address, or opens the activity
 * with action type 211 and flags for a first, non-modify entry. Both routes use request code
 * 60234, the code the receiver result listener accepts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

public final class ReceiverAddressClickListener implements View.OnClickListener {

    final WeShopOrderSubmitView orderView;

    public ReceiverAddressClickListener(WeShopOrderSubmitView v) {
        this.orderView = v;
    }

    @Override
    public final void onClick(View v) {

        // Shown before branching; the worker dismisses it after its request, and the add path
        // dismisses it right after starting the activity.
        WeShopOrderSubmitView.getLoadingDialog(this.orderView).show();

        if (WeShopOrderSubmitView.getOrderData(this.orderView).hasAddress) {

            new Thread(new ReceiverAddressTask(this)).start();

        } else {

            Intent addAddress = new Intent(WeShopOrderSubmitView
                    .getActivity(this.orderView), BaseActivity.class);

            addAddress.putExtra("IsModify", false);
            addAddress.putExtra("IsFirst", true);

            ActionItem tempAction = new ActionItem();
            tempAction.actionType = 211;

            addAddress.putExtra("ActionItem",
                    tempAction);

            WeShopOrderSubmitView.getActivity(this.orderView)
                    .startActivityForResult(addAddress, 60234);

            // Dismissed right away, because no background work is pending on this path.
            WeShopOrderSubmitView.getLoadingDialog(this.orderView).dismiss();
        }
    }
}
