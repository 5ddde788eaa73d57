/*
 * Worker job that loads the receiver list from the API and starts the activity with action type
 * 210. It passes the list as the "ReceiverInfo" extra and uses request code 60234. The loading
 * dialog shown by the click listener is dismissed whether the job succeeds or fails.
 */
package unnamed;

import android.content.Intent;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.view.WeShopOrderSubmitView;

final class ReceiverAddressTask implements Runnable {

    private ReceiverAddressClickListener owner;

    ReceiverAddressTask(ReceiverAddressClickListener l) {
        super();
        this.owner = l;
    }

    @Override
    public final void run() {

        try {
            // Blocking call, which is why this runs on the listener's separate thread.
            ReceiverListResult receiverList = ApiHelper
                    .getReceiverList(WeShopOrderSubmitView.getActivity(this.owner.orderView));

            Intent intent = new Intent(WeShopOrderSubmitView.getActivity(this.owner.orderView),
                    BaseActivity.class);

            ActionItem receiverItem = new ActionItem();
            receiverItem.actionType = 210;

            intent.putExtra("ReceiverInfo", receiverList);

            intent.putExtra("ActionItem", receiverItem);

            WeShopOrderSubmitView.getActivity(this.owner.orderView).startActivityForResult(intent, 60234);

            WeShopOrderSubmitView.getLoadingDialog(this.owner.orderView).dismiss();

        } catch (Exception e) {
            // A failed fetch only closes the loading dialog; no activity starts and nothing is
            // shown to the user.
            e.printStackTrace();
            WeShopOrderSubmitView.getLoadingDialog(this.owner.orderView).dismiss();
        }

    }
}
