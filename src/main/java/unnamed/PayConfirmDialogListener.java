/*
 * Confirm handler that sets result 1 and starts BaseActivity with an ActionItem of type 200003,
 * buyok set to false and the target user id. It then finishes the pay activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.pelnolin.client3207809.BaseActivity;
import com.pelnolin.client3207809.WeShopPayActivity;

final class PayConfirmDialogListener implements DialogInterface.OnClickListener {
    private PayConfirmClickListener owner;

    PayConfirmDialogListener(PayConfirmClickListener listener) {
        this.owner = listener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.owner.activity.setResult(1);
        Intent mainIntent = new Intent(this.owner.activity.getBaseContext(), BaseActivity.class);
        ActionItem ai = new ActionItem();
        ai.actionType = 200003;
        // The success paths build the same intent with buyok set to true; here it is false.
        mainIntent.putExtra("buyok", false);
        mainIntent.putExtra("toUID", WeShopPayActivity.getToUid(this.owner.activity));
        mainIntent.putExtra("ActionItem", ai);
        this.owner.activity.startActivityForResult(mainIntent, 60234);
        this.owner.activity.finish();
    }
}
