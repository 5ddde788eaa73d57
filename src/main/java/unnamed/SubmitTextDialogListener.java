/*
 * Submit button of a text-entry dialog. Non-empty input is passed as a string to the activity's
 * receiveCoupon, and the dialog closes either way.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.pelnolin.client3207809.MyCouponActivity;

public final class SubmitTextDialogListener implements View.OnClickListener{
    
    private MyCouponActivity activity;
    private EditText editText;
    private Dialog dialog;
    
    public SubmitTextDialogListener(MyCouponActivity activity, EditText editText, Dialog dialog){
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Empty input skips the call; any other text, even only spaces, is sent as typed.
        if (this.editText.getText().length() > 0 && !this.editText.getText().equals("")) {
        	MyCouponActivity.receiveCoupon(activity, editText.getText().toString());

        }
        dialog.dismiss();
        
    }

}
