/*
 * Click handler that only closes the dialog it was built with, leaving the coupon list as it is.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pelnolin.client3207809.MyCouponActivity;

public final class CancelDialogListener implements View.OnClickListener{
    
    private Dialog dialog;
    
    public CancelDialogListener(MyCouponActivity activity, Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        
    }

}
