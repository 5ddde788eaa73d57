/*
 * Confirm button of a dialog. It closes the dialog first and then reloads the activity's coupon
 * list, so the reload starts after the dialog is gone.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pelnolin.client3207809.MyCouponActivity;

public final class DialogConfirmListener implements View.OnClickListener{
    
    private MyCouponActivity activity;
    private Dialog dialog;
    
    public DialogConfirmListener(MyCouponActivity activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        MyCouponActivity.reloadList(activity);
        
    }

}
